package unnamed;

/** Stand-in for the options LongMerger combines two longs under. */
public final class MergeOptions {
}

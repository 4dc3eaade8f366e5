package unnamed;

/** Stand-in for the argument ContinuationState keeps, unidentified (no job reaches it). */
public final class ae1 {
}

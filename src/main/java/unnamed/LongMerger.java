package unnamed;

/**
 * Combines two long values into one, guided by MergeOptions.
 */
public interface LongMerger {

  long merge(long first, long second, MergeOptions options);
}

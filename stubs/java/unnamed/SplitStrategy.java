package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's Splitter.Strategy: the parts of a text. */
public interface SplitStrategy {
    Iterator split(Object splitter, String text);
}

package unnamed;

import java.util.Collection;

/** Stand-in for Guava's Multiset, as far as its set of distinct elements (unwrap = elementSet). */
public interface WrappedCollection extends Collection {
    Collection unwrap();
}

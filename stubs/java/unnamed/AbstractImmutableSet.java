package unnamed;

import java.util.AbstractSet;

/** Stand-in for the read-only set base of kotlinx.collections.immutable (size through getSize). */
public abstract class AbstractImmutableSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

package unnamed;

import java.util.Map;

/** Kotlin's EmptyMap under its short name: the same map as EmptyMap.INSTANCE. */
public final class gd0 {
    public static final Map a = EmptyMap.INSTANCE;

    private gd0() {
    }
}

package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's EmptyMap under its short name. */
public final class gd0 {
    public static final Map a = Collections.emptyMap();

    private gd0() {
    }
}

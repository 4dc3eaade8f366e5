package unnamed;

import java.util.List;

/** Kotlin's EmptyList (emptyList()) under another name. */
public final class FailureDefaults {
    public static final List EMPTY = EmptyItems.INSTANCE;

    private FailureDefaults() {
    }
}

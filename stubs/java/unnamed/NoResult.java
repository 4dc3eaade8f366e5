package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under this name. */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}

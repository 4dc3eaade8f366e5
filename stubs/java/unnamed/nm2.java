package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under its short name. */
public final class nm2 {
    public static final Unit a = Unit.INSTANCE;

    private nm2() {
    }
}

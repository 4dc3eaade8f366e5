package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name the coroutines use. */
public final class UnitValue {
    /**
     * The very same object as Unit.INSTANCE, so identity comparisons against either hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

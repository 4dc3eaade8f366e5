package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under this name. */
public final class UnitHolder {
    public static final Unit UNIT = Unit.INSTANCE;

    private UnitHolder() {
    }
}

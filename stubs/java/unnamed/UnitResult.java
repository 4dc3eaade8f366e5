package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name some composable bodies return it by. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}

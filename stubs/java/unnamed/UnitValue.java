package unnamed;

/** Stand-in name for Kotlin's Unit (kotlin.Unit): its one value. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

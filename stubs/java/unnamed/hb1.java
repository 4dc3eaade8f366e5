package unnamed;

/** Compose's empty Modifier under its short name. */
public final class hb1 {
    public static final EmptyModifier b = EmptyModifier.INSTANCE;

    private hb1() {
    }
}

package unnamed;

/** Compose's Composer.Empty under its short name. */
public final class hw {
    public static final od a = SlotMarkers.EMPTY;

    private hw() {
    }
}

package unnamed;

/** Stand-in for Compose's Composer.Empty: the value of a slot not yet remembered. */
public final class SlotMarkers {
    public static final GradientSupport EMPTY = new GradientSupport();

    private SlotMarkers() {
    }
}

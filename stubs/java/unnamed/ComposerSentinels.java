package unnamed;

/** Compose's Composer.Empty under the name the sign-in form uses. */
public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = SlotMarkers.EMPTY;

    private ComposerSentinels() {
    }
}

package unnamed;

/** Compose's ContentScale.Crop under its short name. */
public final class ly {
    public static final IndexedBehavior a = ContentScales.CROP;

    private ly() {
    }
}

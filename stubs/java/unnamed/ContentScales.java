package unnamed;

/** Stand-in for Compose's ContentScale constants. */
public final class ContentScales {
    public static final IndexedBehavior FIT = new IndexedBehavior(1);
    public static final IndexedBehavior CROP = new IndexedBehavior(2);
    public static final IndexedBehavior FILL_BOUNDS = new IndexedBehavior(3);

    private ContentScales() {
    }
}

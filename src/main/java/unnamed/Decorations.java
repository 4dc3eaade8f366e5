package unnamed;

/**
 * The collection list's fixed items: the header ("MA COLLECTION", ScreenContentLambda 3), the
 * offline banner shown while the content is the saved copy (case 4), and the loading box (case 5).
 */
public final class Decorations {
    /**
     * Built once when the class loads and shared. Each key is distinct, and the index selects
     * which ScreenContentLambda case is drawn.
     */
    public static final ComposableLambda HEADER = block(-1450240373, 3);
    public static final ComposableLambda OFFLINE_BANNER = block(-1450240374, 4);
    public static final ComposableLambda LOADING = block(-1450240375, 5);

    private Decorations() {
    }

    private static ComposableLambda block(int key, int index) {
        ScreenContentLambda content = new ScreenContentLambda(index);
        return new ComposableLambda(key, (TriFunction) content::invoke, false);
    }
}

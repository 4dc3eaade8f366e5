package unnamed;

/**
 * The key content items match on (favourites, history): the slug; and the game page's card
 * contents (o the release, w Erin and Kaio, t replayability).
 */
public final class gw0 {
    public static final ComposableBlock o = new ComposableBlock(-1406371529, new ScreenContent(1), false);
    public static final ComposableBlock w = new ComposableBlock(1297645622, new ScreenContent(5), false);
    public static final ComposableBlock t = new ComposableBlock(-610093201, new ScreenContentLambda(28), false);
    /** The companion AnimatedTaskNode reads, unidentified (no job reaches it). */
    public static final c90 f0 = new c90();

    private gw0() {
    }

    public static String r(Article item) {
        return item.slug;
    }
}

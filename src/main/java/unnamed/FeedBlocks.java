package unnamed;

/** Feed blocks (the studio banner, the end of the list) and the gradient background. */
public final class FeedBlocks {
    private FeedBlocks() {
    }

    /** The studio's banner at the top of the feed. */
    public static void StudioBanner(int changed, Composer composer) {
        Composer c0 = (Composer) composer;
        ListUtils.Image(StateUtils.painterResource(com.mirilia.app.R.drawable.mirilia_studio_full, c0, 0), "Northwind Crafts",
                ModifierUtils.paddingEach(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 0.6f), 0f, 12f, 0f, 4f, 0), null, ContentScales.FIT, 0f, c0, 0, 32);
    }

    /** The space that ends the feed, above the radial menu. */
    public static void FeedEnd(int changed, Composer composer) {
        SpacerSupport.Spacer((Composer) composer, SizeUtils.height(EmptyModifier.INSTANCE, 120f));
    }

    public static UiModifier w(UiModifier modifier, GradientBrush brush, CornerShape shape, int mask) {
        return ComposeScreens.gradientBackground((UiModifier) modifier, brush, shape, mask);
    }

    public static UiModifier x(UiModifier modifier, long color, CornerShape shape) {
        return ComposeScreens.background((UiModifier) modifier, color, shape);
    }
}

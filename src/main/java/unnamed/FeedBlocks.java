package unnamed;

/** Feed blocks: the studio banner and the end of the list. */
public final class FeedBlocks {
    private FeedBlocks() {
    }

    /** The studio's banner at the top of the feed. */
    public static void StudioBanner(int changed, Composer composer) {
        // The image takes 60% of the width and is fitted without cropping. The text is the image's
        // content description.
        ListUtils.Image(StateUtils.painterResource(com.mirilia.app.R.drawable.mirilia_studio_full, composer, 0), "Northwind Crafts",
                ModifierUtils.paddingEach(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 0.6f), 0f, 12f, 0f, 4f, 0), null, ContentScales.FIT, 0f, composer, 0, 32);
    }

    /** The space that ends the feed, above the radial menu. */
    public static void FeedEnd(int changed, Composer composer) {
        // 120 dp of space so the last card can scroll clear of the radial menu.
        SpacerSupport.Spacer(composer, SizeUtils.height(EmptyModifier.INSTANCE, 120f));
    }
}

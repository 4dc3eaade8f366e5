package unnamed;

/**
 * The "Embers of Fog" page: the poster, the studio's title, and the page's illustrated
 * blocks and cards in order, in a scrolling list; the blocks: an illustration with its caption,
 * the tools list, the gameplay list, and the release, Erin and Kaio, and replayability cards.
 */
public final class GamePage {
    /**
     * The order of these arrays is the order they are shown in.
     */
    private static final String[] TOOLS = {"Unreal Engine", "Blueprint", "C++", "Houdini", "Blender"};
    private static final String[] GAMEPLAY = {"Exploration", "Affrontements", "Reconstruction"};

    public static final ComposableBlock RELEASE_CARD = new ComposableBlock(-1406371529, new ScreenContent(1), false);
    public static final ComposableBlock ERIN_AND_KAIO_CARD = new ComposableBlock(1297645622, new ScreenContent(5), false);
    public static final ComposableBlock REPLAYABILITY_CARD = new ComposableBlock(-610093201, new ScreenContentLambda(28), false);

    /** The blocks of the page, each an item of the list. */
    private static final ComposableBlock[] BLOCKS = {
        new ComposableBlock(-1190406380, new ScreenContentLambda(0), false),
        new ComposableBlock(-1190406381, new ScreenContentLambda(24), false),
        new ComposableBlock(-1190406382, new ScreenContentLambda(25), false),
        new ComposableBlock(-1190406383, new ScreenContent(2), false),
        new ComposableBlock(-1190406384, new ScreenContent(3), false),
        new ComposableBlock(-1190406385, new ScreenContent(4), false),
        new ComposableBlock(-1190406386, new ScreenContentLambda(26), false),
        new ComposableBlock(-1190406387, new ScreenContentLambda(27), false),
        new ComposableBlock(-1190406388, new ScreenContentLambda(29), false),
        new ComposableBlock(-1190406389, new ScreenContent(0), false),
        new ComposableBlock(-1190406390, new ScreenContent(6), false),
    };

    private GamePage() {
    }

    /**
     * Each block becomes one list item, emitted in array order, so reordering BLOCKS reorders the
     * page.
     */
    public static void show(Composer composer) {
        LazyLists.column(builder -> {
            for (ComposableBlock block : BLOCKS) {
                ScopeBuilder.emit((ScopeBuilder) builder, block);
            }
            return kotlin.Unit.INSTANCE;
        }, ModifierUtils.paddingSym(SizeUtils.FILL_MAX_SIZE, 20f, 24f, 0), 18f, composer);
    }

    /** An illustration at its width-to-height ratio, rounded, with its caption under it. */
    public static void Illustration(int drawable, float ratio, String caption, Composer composer, int changed) {
        // Caption and image are stacked with 6 of space between them, at full width.
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 6f), Alignments.START, composer, 0),
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    // The caption also serves as the image's description. The image fills the
                    // width and its height follows the ratio: at 1.5, a width of 300 gives 200.
                    // CROP trims whatever overflows the rounded box.
                    ListUtils.Image(StateUtils.painterResource(drawable, composer, 0), caption,
                            new AspectRatioElement(ratio).then(ClipUtils.clip(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), Shapes.rounded(18f))),
                            null, ContentScales.CROP, 0f, composer, 0, 32);
                    TextUi.Text(caption, null, Palette.MUTED, TextUnits.sp(12), new FontStyleSpec(1), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                });
    }

    /** The tools the game is made with. */
    public static void Tools(int changed, Composer composer) {
        // changed is not read; the list is always drawn in full.
        list(TOOLS, composer);
    }

    /** The heart of the gameplay. */
    public static void Gameplay(int changed, Composer composer) {
        list(GAMEPLAY, composer);
    }

    private static void list(String[] items, Composer composer) {
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 6f), Alignments.START, composer, 0),
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    for (String item : items) {
                        // Each entry gets a marker character and two spaces in front of it.
                        TextUi.Text("\u2726  " + item, null, Palette.SOFT_TEXT, TextUnits.sp(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                    }
                });
    }
}

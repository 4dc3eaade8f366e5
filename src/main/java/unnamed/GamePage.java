package unnamed;

/**
 * The "Embers of Fog" page (J18): the poster, the studio's title, and the page's illustrated
 * blocks and cards in order, in a scrolling list.
 */
public final class GamePage {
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

    public static void show(Composer composer) {
        LazyLists.column(builder -> {
            for (ComposableBlock block : BLOCKS) {
                ScopeBuilder.emit((ScopeBuilder) builder, block);
            }
            return kotlin.Unit.INSTANCE;
        }, ModifierUtils.paddingSym(SizeUtils.FILL_MAX_SIZE, 20f, 24f, 0), 18f, composer);
    }
}

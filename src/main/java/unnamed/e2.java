package unnamed;

/** Static content blocks: f, the leaderboard's empty card ("Le Fog attend encore ses premiers survivants."). */
public final class e2 {
    public static final ComposableBlock f = new ComposableBlock(-1468211539, new ScreenContentLambda(14), false);

    private e2() {
    }
}

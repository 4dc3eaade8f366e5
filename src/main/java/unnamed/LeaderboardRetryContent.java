/*
 * Draws one highlighted button for the leaderboard's error card; a click adds one to the shared
 * retry counter, and whatever reads that counter sees the new value.
 */
package unnamed;

/**
 * The leaderboard's error card content (kind 5): "Réessayer", which raises the retry counter so
 * the loader runs again.
 */
public final class LeaderboardRetryContent implements TriFunction {
    public final MutableIntState retries;
    public final int kind;

    public LeaderboardRetryContent(MutableIntState retries, int kind) {
        this.retries = retries;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Buttons.Button(() -> {
            // Reads and then writes the counter, so each click raises it by exactly one, e.g. 2
            // becomes 3.
            retries.setValue(retries.getValue() + 1);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, ButtonDefaults.buttonColors(Palette.HIGHLIGHT, 0L, 0L, composer, 14), null, null,
                InputUtils.composableLambda(-1024350233, new ScreenContentLambda(2), composer), composer, 805306368, 490);
        return kotlin.Unit.INSTANCE;
    }
}

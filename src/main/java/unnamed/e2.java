package unnamed;

/** Static content blocks: f, the leaderboard's empty card ("Le Fog attend encore ses premiers survivants."). */
public final class e2 {
    public static final ComposableBlock f = new ComposableBlock(-1468211539, new ScreenContentLambda(14), false);

    private e2() {
    }

    /** Compose's requireLayoutNode, as AnimatedTaskNode calls it; no job reaches it: the stand-in's nodes have none, so null. */
    public static LayoutNode S(AnimatedTaskNode node) {
        return null;
    }

    /**
     * Material's IconButton(onClick, modifier, enabled, colors, interactionSource, content): a
     * clickable box its modifier sizes, the icon centred in it. The defaults bit 4 marks enabled
     * defaulted (true).
     */
    public static void d(wm0 onClick, kb1 modifier, boolean enabled, Object colors, yc1 interactionSource, ComposableLambda content,
            ho0 composer, int changed, int defaults) {
        Composer c0 = (Composer) composer;
        boolean shownEnabled = (defaults & 4) != 0 || enabled;
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        Layouts.node(c0, BoxSupport.boxPolicy(Alignments.CENTER, false), base.then(new ClickableElement(null, null, true, shownEnabled, null, null, onClick)),
                () -> content.invoke(c0, 0));
    }
}

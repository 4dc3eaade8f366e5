package unnamed;

/** App blocks: the intro, a mode chip, a leaderboard row. */
public final class w91 {
    private w91() {
    }

    /** The intro, shown while the app opens. */
    public static void k(int changed, ho0 composer) {
        UiHelpersKt.IntroAnimation(changed, (Composer) composer);
    }

    /** A mode chip: its glyph above its label. */
    public static void j(String glyph, String label, UiModifier modifier, ho0 composer, int changed) {
        Composer c0 = (Composer) composer;
        CornerShape shape = Shapes.rounded(14f);
        Layouts.node(c0, ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.CENTER_HORIZONTALLY, c0, 0),
                ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(modifier, shape), ColorValue.withAlpha(0.8f, yc.b),
                        LayoutSupport.RECTANGLE), 1f, ColorValue.withAlpha(0.4f, yc.f), shape), 10f), () -> {
                    TextUi.Text(glyph, null, yc.c, TextUnits.sp(18), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c0, 0, 0, 0);
                    TextUi.Text(label, null, yc.g, TextUnits.sp(11), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, c0, 0, 0, 0);
                });
    }

    /** A leaderboard row. */
    public static void p(StatEntry entry, StatMode mode, ho0 composer, int changed) {
        UiHelpersKt.StatBadge(entry, mode, (Composer) composer, changed);
    }

    /** A leaderboard row, from the short-named row and mode. */
    public static void p(vb0 entry, wb0 mode, ho0 composer, int changed) {
        p((StatEntry) entry, (StatMode) mode, composer, changed);
    }

    /** Compose's DisposableEffect over keys: the effect runs again (the last one undone) when a key changes. */
    public static void e(Object[] keys, hn0 effect, ho0 composer) {
        Composer c0 = (Composer) composer;
        boolean changed = false;
        for (Object key : keys) {
            changed |= c0.changed(key);
        }
        if (c0.rememberedValue() == SlotMarkers.EMPTY || changed) {
            c0.updateRememberedValue(new EffectHolder(effect));
        }
    }

    /** Compose's LaunchedEffect over two keys: the block runs again (the last run cancelled) when a key changes. */
    public static void o(Object first, Object second, ln0 block, ho0 composer) {
        Composer c0 = (Composer) composer;
        boolean changed = c0.changed(first) | c0.changed(second);
        if (c0.rememberedValue() == SlotMarkers.EMPTY || changed) {
            c0.updateRememberedValue(new LaunchedTask(c0.applyContext, block));
        }
    }

    /** The effect ComposeInvoker's third kind runs over its item, unidentified; no job reaches it: it does nothing. */
    public static void n(ln0 block, ho0 composer, r4 item) {
    }
}

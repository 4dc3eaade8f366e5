package unnamed;

/**
 * The Embers Run lobby and its leaderboards, as AnimatedVisibilityBox lists them (kind 1): the
 * run's title and its three ways to play, "Entrer dans la brume" (start, the first callback), the
 * leaderboard's mode chips (Survie: duration, Récolte: points, Défi: count), the leaderboard box
 * (ComposeContentLambda case 3: loading, error card with its retry, empty card, rows) and the
 * sharing notice. The second callback is kept for the caller; nothing in the lobby calls it.
 */
public final class VisibilityContent implements Action1 {
    /**
     * Both arrays are indexed by StatMode.ordinal(), so their order and length must match the
     * enum. A mode added without entries throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] GLYPHS = {"\u26d3", "\u2726", "\u265c"};
    private static final String[] LABELS = {"Survie", "R\u00e9colte", "D\u00e9fi"};

    public final Action0 onStart;
    public final StateValue mode;
    public final MutableStateRef items;
    public final MutableStateRef error;
    public final MutableIntStateRef retries;
    public final Action0 other;
    public final int kind;

    public VisibilityContent(Action0 onStart, StateValue mode, MutableStateRef items, MutableStateRef error, MutableIntStateRef retries,
            Action0 other, int kind) {
        this.onStart = onStart;
        this.mode = mode;
        this.items = items;
        this.error = error;
        this.retries = retries;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builderArg) {
        ScopeBuilder builder = (ScopeBuilder) builderArg;
        // The blocks are emitted in display order: title, ways to play, start button, mode chips,
        // leaderboard box, notice.
        ScopeBuilder.emit(builder, new ComposableBlock(-1601271208, new ScreenContentLambda(12), false));
        ScopeBuilder.emit(builder, new ComposableBlock(-1601271209, new ScreenContentLambda(13), false));
        ScopeBuilder.emit(builder, new ComposableBlock(-1601271210, (TriFunction) (scope, composer, changed) -> {
            Buttons.Button(() -> onStart.invoke(), null, true, null, ButtonDefaults.buttonColors(Palette.HIGHLIGHT, 0L, 0L, (Composer) composer, 14), null, null,
                    InputUtils.composableLambda(-1601271211, new ScreenContentLambda(21), (Composer) composer), (Composer) composer, 805306368, 490);
            return kotlin.Unit.INSTANCE;
        }, true));
        ScopeBuilder.emit(builder, new ComposableBlock(-1601271212, (TriFunction) (scope, composer, changed) -> {
            modeChips((Composer) composer);
            return kotlin.Unit.INSTANCE;
        }, true));
        ScopeBuilder.emit(builder, new ComposableBlock(-1601271213, (TriFunction) (scope, composer, changed) -> {
            Composer c0 = (Composer) composer;
            // Built on each composition over the same state holders, so a change to mode, error or
            // retries shows on the next pass.
            ComposeContentLambda box = new ComposeContentLambda((MutableState) items, (MutableState) error, retries, (MutableState) mode);
            Layouts.node(c0, BoxSupport.boxPolicy(Alignments.TOP_START, false), SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                    () -> box.apply(ScopeInstance.INSTANCE, c0, 0));
            return kotlin.Unit.INSTANCE;
        }, true));
        ScopeBuilder.emit(builder, new ComposableBlock(-1601271214, new ScreenContentLambda(15), false));
        return kotlin.Unit.INSTANCE;
    }

    /** One chip per mode in a row; a tap selects the mode, the selected chip is lit. */
    private void modeChips(Composer composer) {
        // Read during composition, so a tap that writes mode recomposes the row with the new chip
        // lit.
        StatMode selected = (StatMode) mode.getValue();
        Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 8f), Alignments.CENTER_VERTICALLY, composer, 0),
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    for (StatMode each : StatMode.values()) {
                        UiModifier chip = Weights.fillWeight();
                        if (each == selected) {
                            // Only the selected chip gets the clipped, 60% alpha highlight; the
                            // others stay bare.
                            chip = ComposeScreens.background(ClipUtils.clip(chip, Shapes.rounded(14f)), ColorValue.withAlpha(0.6f, Palette.HIGHLIGHT),
                                    LayoutSupport.RECTANGLE);
                        }
                        // The click goes on last, so it covers the chip's whole highlighted area.
                        chip = chip.then(new ClickableElement(null, null, true, true, LABELS[each.ordinal()], null, () -> {
                            ((MutableState) mode).setValue(each);
                            return kotlin.Unit.INSTANCE;
                        }));
                        AppBlocks.ModeChip(GLYPHS[each.ordinal()], LABELS[each.ordinal()], chip, composer, 0);
                    }
                });
    }
}

/*
 * Renders a card holding the message text, then a centred box that runs onRetry when clicked and
 * draws ScreenContentLambda 2 as its label. apply ignores scope, changed and kind, and returns
 * Unit.
 */
package unnamed;

/** The collection's error card (kind 1): why the load failed, and the retry button ("Réessayer", ScreenContentLambda 2). */
public final class TitleLambda implements TriFunction {
    public final String message;
    public final Thunk onRetry;
    public final int kind;

    public TitleLambda(String message, Thunk onRetry, int kind) {
        this.message = message;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        CollectionBlocks.card(composer, () -> {
            CollectionBlocks.text(message, Palette.SOFT_TEXT, 14, composer);
            CornerShape shape = Shapes.rounded(15f);
            // The chain clips to a rounded shape of radius 15 first, so the accent fill that
            // follows stays inside the rounded corners. The click wrapper with onRetry comes next,
            // and the 16 by 10 padding is added last.
            UiModifier button = ModifierUtils.paddingSym(ComposeScreens.background(ClipUtils.clip(EmptyModifier.INSTANCE, shape), Palette.ACCENT,
                    LayoutSupport.RECTANGLE).then(new ClickableElement(null, null, false, true, null, null, onRetry)), 16f, 10f, 0);
            Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), button,
                    () -> new ScreenContentLambda(2).invoke(ScopeInstance.INSTANCE, composer, 0));
        });
        return UnitValue.INSTANCE;
    }
}

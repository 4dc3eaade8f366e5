package unnamed;

import kotlin.Unit;

/**
 * The icon of ArticleCard's favourite button: a full heart in the accent colour while the item is
 * a favourite (pressed), an outlined one otherwise.
 */
public final class ArticleButtonContent implements SuspendFunction2 {
    public final boolean pressed;

    public ArticleButtonContent(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Filled heart (U+2665) when pressed, outlined (U+2661) otherwise; the colour changes with
        // it, so both show the state.
        TextUi.Text(pressed ? "\u2665" : "\u2661", null, pressed ? Palette.ACCENT : Palette.MUTED, TextUnits.sp(22), null, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

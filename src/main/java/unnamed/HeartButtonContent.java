/*
 * Draws the heart button's content: an 18-unit square heart icon, then its semibold label.
 */
package unnamed;

import com.mirilia.app.R;

/** The heart button's content in the resonance section (kind 0): the heart shard and what it does. */
public final class HeartButtonContent implements TriFunction {
    public final ResonanceSummary sanctuary;
    public final int kind;

    public HeartButtonContent(ResonanceSummary sanctuary, int kind) {
        this.sanctuary = sanctuary;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Fit scaling at full alpha keeps the whole icon visible. The null second argument gives
        // the icon no description of its own, and the label beside it names the action.
        ListUtils.Image(StateUtils.painterResource(R.drawable.vc_hearth, composer, 0), null, SizeUtils.size(EmptyModifier.INSTANCE, 18f),
                null, ContentScales.FIT, 1f, composer, 0, 0);
        TextUi.Text("Offrir un \u00e9clat de c\u0153ur", null, ColorValue.UNSPECIFIED, 0L, null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws the Google button's text in semibold 15 sp, with wording that depends on the loading flag.
 */
package unnamed;

/** The Google button's label, which tells while Google is answering. */
public final class GoogleButtonContent implements TriFunction {
    public final boolean loading;

    public GoogleButtonContent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final Object apply(Object scope, Object composer, Object changed) {
        // loading is final, so the text changes only when a new instance is built with the other
        // flag.
        TextUi.Text(loading ? "Connexion \u00e0 Google\u2026" : "Continuer avec Google", null, ColorValue.UNSPECIFIED, TextUnits.sp(15), null,
                FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds composable blocks: three shared sign-in field labels made once as constants, and a helper
 * that wraps a block under a key.
 */
package unnamed;

/** Compose's rememberComposableLambda, and the sign-in fields' labels. */
public final class ComposeLambdas {
    /**
     * The keys differ by one, so each of the three labels gets its own key.
     */
    public static final ComposableBlock usernameLabel = new ComposableBlock(1466271530, new FieldLabel("Nom d\u2019utilisateur"), false);
    public static final ComposableBlock emailLabel = new ComposableBlock(1466271531, new FieldLabel("E-mail"), false);
    public static final ComposableBlock confirmPasswordLabel = new ComposableBlock(1466271532, new FieldLabel("Confirmer le mot de passe"), false);

    private ComposeLambdas() {
    }

    /**
     * The UiComposer must also be a Composer, or the cast throws ClassCastException.
     */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
        return InputUtils.composableLambda(key, block, (Composer) composer);
    }

    /** A field's label. */
    static final class FieldLabel implements Action2 {
        final String text;

        FieldLabel(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Draws the stored text in the muted colour at 12 sp; Unit is returned because the
            // block yields no value.
            TextUi.Text(text, null, Palette.MUTED, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}

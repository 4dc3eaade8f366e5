/*
 * Composes the password field's label from the sign-up flag, so the label follows the form's mode.
 */
package unnamed;

/** The password field's label, which follows the form's mode. */
public final class StateContent implements Action2 {
    public final MutableValue signUp;
    public final int kind;

    public StateContent(MutableValue signUp, int kind) {
        this.signUp = signUp;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // signUp holds a Boolean: true gives the sign-up wording, false the sign-in one.
        String label = (Boolean) signUp.getValue() ? "Choisis un mot de passe" : "Mot de passe";
        TextUi.Text(label, null, Palette.MUTED, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

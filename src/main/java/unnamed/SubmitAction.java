package unnamed;

/**
 * The form's submit button. Nothing is sent while a request runs. Signing up needs the terms
 * accepted and matching passwords (the form shows why otherwise), then registers; signing in
 * sends the e-mail and the password.
 */
public final class SubmitAction implements NoArgFunction {
    public final boolean loading;
    public final QuadFunction onRegister;
    public final BinaryFunction onLogin;
    public final MutableValue signUp;
    public final MutableValue terms;
    public final MutableValue password;
    public final MutableValue confirmPassword;
    public final MutableValue username;
    public final MutableValue email;

    public SubmitAction(boolean loading, QuadFunction onRegister, BinaryFunction onLogin, MutableValue signUp, MutableValue terms,
            MutableValue password, MutableValue confirmPassword, MutableValue username, MutableValue email) {
        this.loading = loading;
        this.onRegister = onRegister;
        this.onLogin = onLogin;
        this.signUp = signUp;
        this.terms = terms;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.username = username;
        this.email = email;
    }

    @Override
    public final Object invoke() {
        // loading is fixed when this action is built, so a new action is needed once it changes.
        if (loading) {
            return UnitValue.INSTANCE;
        }
        if ((Boolean) signUp.getValue()) {
            // Sign-up needs both checks. If either fails, nothing is sent from here. The passwords
            // are compared with equals on the first, which must not be null.
            if ((Boolean) terms.getValue() && password.getValue().equals(confirmPassword.getValue())) {
                // The confirmation is passed along too, even though it already matches.
                onRegister.invoke(username.getValue(), email.getValue(), password.getValue(), confirmPassword.getValue());
            }
        } else {
            // Sign-in ignores the terms and the confirmation field.
            onLogin.invoke(email.getValue(), password.getValue());
        }
        return UnitValue.INSTANCE;
    }
}

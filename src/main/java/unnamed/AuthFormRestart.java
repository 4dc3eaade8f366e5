/*
 * Rebuilds the AuthForm call from the arguments captured at its last run, so the composer can
 * rerun just that form when the state it reads changes. The second argument is ignored.
 */
package unnamed;

/** Recomposes AuthForm with the same arguments. */
public final class AuthFormRestart implements Action2 {
    public final AuthUiState state;
    public final boolean googleLoading;
    public final Action0 onGoogle;
    public final Action2 onLogin;
    public final Action4 onRegister;
    public final Action0 onLegacyGoogle;
    public final Action0 onOtherGoogle;
    public final Action0 onDone;
    public final int changed;

    public AuthFormRestart(AuthUiState state, boolean googleLoading, Action0 onGoogle, Action2 onLogin, Action4 onRegister, Action0 onLegacyGoogle,
            Action0 onOtherGoogle, Action0 onDone, int changed) {
        this.state = state;
        this.googleLoading = googleLoading;
        this.onGoogle = onGoogle;
        this.onLogin = onLogin;
        this.onRegister = onRegister;
        this.onLegacyGoogle = onLegacyGoogle;
        this.onOtherGoogle = onOtherGoogle;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Sets the lowest bit of the captured change flags, which Compose restart lambdas use to
        // make the body run again instead of being skipped.
        UiHelpersKt.AuthForm(state, googleLoading, onGoogle, onLogin, onRegister, onLegacyGoogle, onOtherGoogle, onDone, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}

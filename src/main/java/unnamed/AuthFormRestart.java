package unnamed;

/** Recomposes AuthForm with the same arguments. */
public final class AuthFormRestart implements Action2 {
    public final AuthUiState state;
    public final boolean googleLoading;
    public final Action0 onGoogle;
    public final Action2 onLogin;
    public final Action4 onRegister;
    public final Action0 onForgot;
    public final Action0 onAppleLogin;
    public final Action0 onGuest;
    public final int changed;

    public AuthFormRestart(AuthUiState state, boolean googleLoading, Action0 onGoogle, Action2 onLogin, Action4 onRegister, Action0 onForgot,
            Action0 onAppleLogin, Action0 onGuest, int changed) {
        this.state = state;
        this.googleLoading = googleLoading;
        this.onGoogle = onGoogle;
        this.onLogin = onLogin;
        this.onRegister = onRegister;
        this.onForgot = onForgot;
        this.onAppleLogin = onAppleLogin;
        this.onGuest = onGuest;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiHelpersKt.AuthForm(state, googleLoading, onGoogle, onLogin, onRegister, onForgot, onAppleLogin, onGuest, (Composer) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

/**
 * The sign-in screen's list (a LazyColumn body): the form in its card (AuthScreenLambda variant 0),
 * wired to the screen's state and actions. Once a session is open, the screen is done (onDone).
 */
public final class AuthFormContent implements Action1 {
    public final AuthUiState state;
    public final boolean busy;
    public final Action0 onGoogle;
    public final UriOpener opener;
    public final Action4 onRegister;
    public final Action2 onLogin;
    public final MutableStateRef isSignUp;
    public final boolean googleLoading;
    public final MutableStateRef username;
    public final MutableStateRef email;
    public final MutableStateRef password;
    public final MutableStateRef confirmPassword;
    public final MutableStateRef termsAccepted;
    public final Action0 onDone;
    public final Context context;
    /** The legacy Google sign-in launcher and the other Google action, held for the screen. */
    public final Action0 onLegacyGoogle;
    public final Action0 onOtherGoogle;

    /**
     * Holds references only; the MutableStateRef fields are the screen's own states, so the form's
     * writes reach the screen.
     */
    public AuthFormContent(AuthUiState state, boolean busy, Action0 onGoogle, UriOpener opener, Action4 onRegister, Action2 onLogin,
            MutableStateRef isSignUp, boolean googleLoading, MutableStateRef username, MutableStateRef email, MutableStateRef password,
            MutableStateRef confirmPassword, MutableStateRef termsAccepted, Action0 onDone, Context context, Action0 onLegacyGoogle,
            Action0 onOtherGoogle) {
        this.state = state;
        this.busy = busy;
        this.onGoogle = onGoogle;
        this.opener = opener;
        this.onRegister = onRegister;
        this.onLogin = onLogin;
        this.isSignUp = isSignUp;
        this.googleLoading = googleLoading;
        this.username = username;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.termsAccepted = termsAccepted;
        this.onDone = onDone;
        this.context = context;
        this.onLegacyGoogle = onLegacyGoogle;
        this.onOtherGoogle = onOtherGoogle;
    }

    @Override
    public final Object invoke(Object scope) {
        ScopeBuilder builder = (ScopeBuilder) scope;
        // Emitted first, so the form is always the list's first item; a new AppNavigator is made
        // on every call. The Action values are cast to the function types AuthScreenLambda takes,
        // and a value of any other type throws ClassCastException here.
        ScopeBuilder.emit(builder, new ComposableLambda(-1987410134, new AuthScreenLambda(busy, (NoArgFunction) onGoogle,
                new AppNavigator(opener, context), state, (QuadFunction) onRegister, (BinaryFunction) onLogin, (MutableValue) isSignUp,
                googleLoading, (MutableValue) username, (MutableValue) email, (MutableValue) password, (MutableValue) confirmPassword,
                (MutableValue) termsAccepted, 0), true));
        if (state.signedIn) {
            // The effect lambda captures this local value of the callback.
            Action0 done = onDone;
            // An effect, so onDone runs once after the composition that saw the session, not during it.
            ScopeBuilder.emit(builder, new ComposableLambda(-1987410135, (TriFunction) (item, value, changed) -> {
                Composer composer = (Composer) value;
                // The task is stored only while the slot is empty, so later recompositions find it
                // and start nothing new.
                if (composer.rememberedValue() == SlotMarkers.EMPTY) {
                    composer.updateRememberedValue(new LaunchedTask(composer.applyContext, (Action2) (effectScope, continuation) -> done.invoke()));
                }
                return UnitValue.INSTANCE;
            }, true));
        }
        return UnitValue.INSTANCE;
    }
}

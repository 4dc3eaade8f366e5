package unnamed;

import android.app.Activity;

/**
 * The legacy Google sign-in activity's result: with the account's id token (extra "idToken") it
 * signs in; a cancelled request changes nothing; anything else is not a Google answer.
 */
public final class AuthCallback implements Action1 {
    public static final String ID_TOKEN_EXTRA = "idToken";

    public final AuthViewModel viewModel;
    public final int kind;

    public AuthCallback(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityResult result = (ActivityResult) value;
        // A cancelled request returns first, so backing out of the Google screen shows no error.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            return UnitValue.INSTANCE;
        }
        // Any other result code, missing data, or a missing or empty token falls through to the
        // error message.
        String idToken = result.resultCode == Activity.RESULT_OK && result.data != null ? result.data.getStringExtra(ID_TOKEN_EXTRA) : null;
        if (idToken == null || idToken.isEmpty()) {
            viewModel.showError("R\u00e9ponse Google non reconnue.");
        } else {
            viewModel.loginWithGoogle(idToken);
        }
        return UnitValue.INSTANCE;
    }
}

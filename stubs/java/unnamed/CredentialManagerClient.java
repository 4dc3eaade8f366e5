package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for AndroidX Credentials' CredentialManager with Google's credential provider. Google is
 * not rebuilt: the provider offers the device's Google accounts (AccountManager, type "com.google"),
 * none unless someone added one, and picks the first as the account chooser would. Its id token is
 * an unsigned JWT (header.claims.) with the account as subject and e-mail and the client id as
 * audience, which the replacement server's sign-in service reads.
 */
public final class CredentialManagerClient {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    private static final String PREFIX = "com.google.android.libraries.identity.googleid.";

    public final Context context;

    private CredentialManagerClient(Context context) {
        this.context = context;
    }

    public static CredentialManagerClient create(Context context) {
        return new CredentialManagerClient(context.getApplicationContext());
    }

    /**
     * getCredential(context, request) as a suspend call compiles, the continuation typed Object so
     * Kotlin callers pass theirs by hand; it answers at once here.
     */
    public static Object getCredential(CredentialManagerClient manager, Context context, CredentialRequest request, Object continuation)
            throws NoUsableCredentialException {
        Account[] accounts = AccountManager.get(manager.context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
        if (accounts.length == 0 || request.credentialOptions.isEmpty()) {
            throw new NoUsableCredentialException("No credentials available");
        }
        String email = accounts[0].name;
        // The display name here is the e-mail's part before '@', and is empty when there is none.
        String name = email.substring(0, Math.max(email.indexOf('@'), 0));
        // The subject is the lowercased e-mail's hash as unsigned decimal, not Google's account
        // id.
        String subject = Integer.toUnsignedString(email.toLowerCase().hashCode());
        Bundle data = new Bundle();
        data.putString(PREFIX + "BUNDLE_KEY_ID", email);
        data.putString(PREFIX + "BUNDLE_KEY_ID_TOKEN", idToken(subject, email, name, request.credentialOptions.get(0).serverClientId));
        data.putString(PREFIX + "BUNDLE_KEY_DISPLAY_NAME", name);
        return new CredentialResponse(new CustomTypeCredential(PREFIX + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", data));
    }

    private static String idToken(String subject, String email, String name, String audience) {
        try {
            JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience).put("sub", subject)
                    .put("email", email).put("name", name);
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        } catch (JSONException failure) {
            throw new IllegalStateException(failure);
        }
    }
}

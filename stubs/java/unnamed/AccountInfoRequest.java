package unnamed;

import org.json.JSONObject;

/** Stand-in for Firebase Auth's getAccountInfo request: the id token, sent as JSON. */
public final class AccountInfoRequest {
    public String idToken;

    @Override
    public String toString() {
        return new JSONObject(java.util.Collections.singletonMap("idToken", idToken)).toString();
    }
}

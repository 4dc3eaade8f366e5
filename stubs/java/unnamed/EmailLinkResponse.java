package unnamed;

import org.json.JSONObject;

/** Stand-in for Firebase Auth's emailLinkSignin response. */
public final class EmailLinkResponse implements AuthRpc.Response {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public String email;
    public boolean isNewUser;

    @Override
    public void parse(JSONObject json) {
        idToken = json.optString("idToken", null);
        refreshToken = json.optString("refreshToken", null);
        expiresIn = json.optLong("expiresIn", 0);
        email = json.optString("email", null);
        isNewUser = json.optBoolean("isNewUser", false);
    }
}

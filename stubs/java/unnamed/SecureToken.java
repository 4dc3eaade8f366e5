package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Firebase Auth's secure token: refresh and access tokens, lifetime (s) and issue time. */
public final class SecureToken implements AuthRpc.Response {
    public String refreshToken;
    public String accessToken;
    public Long expiresIn;
    public long issuedAt = System.currentTimeMillis();

    public SecureToken() {
    }

    public SecureToken(String refreshToken, String accessToken, Long expiresIn) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    /** Reads a token from its JSON form. */
    public static SecureToken parse(String text) {
        SecureToken token = new SecureToken();
        try {
            token.parse(new JSONObject(text));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Failed to parse token", e);
        }
        return token;
    }

    @Override
    public void parse(JSONObject json) {
        refreshToken = json.optString("refresh_token", null);
        accessToken = json.optString("access_token", null);
        expiresIn = json.optLong("expires_in", 0);
        issuedAt = json.optLong("issued_at", issuedAt);
    }

    /** Whether the access token has more than five minutes left. */
    public boolean isValid() {
        return accessToken != null && expiresIn != null
                && System.currentTimeMillis() + 300_000 < issuedAt + expiresIn * 1000;
    }
}

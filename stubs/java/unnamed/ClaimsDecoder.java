package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Firebase Auth's JWT claims reader: the payload of a token, as a map. */
public final class ClaimsDecoder {
    private ClaimsDecoder() {
    }

    /** The claims of the token's middle (payload) part; an empty map when the token has no such part. */
    public static Map decode(String token) throws ClaimsFormatException {
        Map<String, Object> claims = new HashMap<>();
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length < 2) {
            return claims;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, json.get(key));
            }
        } catch (JSONException | IllegalArgumentException e) {
            throw new ClaimsFormatException("Failed to parse JSON", e);
        }
        return claims;
    }
}

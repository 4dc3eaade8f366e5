package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.mirilia.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's API client: JSON over HTTP to the base URL set in R.string.api_base_url, with the
 * session token of the "secure_session" preferences on authorised calls.
 */
public final class BackendApi {
    /**
     * Preference key of the session token; hasSession and request both read it from this name.
     */
    public static final String TOKEN_KEY = "token";

    /** The session preferences: the token and what is cached with it. */
    public final SharedPreferences session;
    public final Context context;

    public BackendApi(Context context) {
        // The application context is kept, so a client held past an Activity does not keep that
        // Activity alive.
        this.context = context.getApplicationContext();
        this.session = SessionStore.preferences;
    }

    /** True while a session token is stored. */
    public static boolean hasSession() {
        return SessionStore.preferences.getString(TOKEN_KEY, null) != null;
    }

    /** Whether the sign-in service (Firebase Auth) has a signed-in user. */
    public final boolean hasCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /** Signs out of the sign-in service; the session token is SessionRegistry's to clear. */
    public final void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** The string at key, or null when it is absent or JSON null. */
    public static String stringOrNull(JSONObject object, String key) {
        // isNull is checked first, so a missing key or a JSON null both give null instead of text
        // from optString.
        return object.isNull(key) ? null : object.optString(key);
    }

    /**
     * Missing levels come out as 0 (optInt's default); missing strings come out as null.
     */
    public static UserProfile parseProfile(JSONObject json) {
        return new UserProfile(stringOrNull(json, "displayName"), stringOrNull(json, "email"), stringOrNull(json, "avatarUrl"), stringOrNull(json, "bannerUrl"),
                stringOrNull(json, "ringUrl"), stringOrNull(json, "titleUrl"), stringOrNull(json, "titleName"), json.optInt("erinLevel"),
                json.optInt("kaioLevel"));
    }

    /** request(path, method = "GET", body = null, auth = false); a bit of mask marks each defaulted argument. */
    public static JSONObject requestWithDefaults(BackendApi client, String path, String method, String body, boolean auth, int mask)
            throws IOException, JSONException {
        // Bit 2 defaults method, bit 4 body and bit 8 auth; the path is never defaulted. Mask 30
        // gives a GET with no body and no token; mask 6 keeps the caller's auth.
        if ((mask & 2) != 0) {
            method = "GET";
        }
        if ((mask & 4) != 0) {
            body = null;
        }
        if ((mask & 8) != 0) {
            auth = false;
        }
        return client.request(path, method, body, auth);
    }

    public final JSONObject request(String path, String method, String body, boolean auth) throws IOException, JSONException {
        String token = session.getString(TOKEN_KEY, null);
        // An authorised call with no stored token fails here, before any network traffic.
        if (auth && token == null) {
            throw new SessionExpiredException("Ta session a expiré. Reconnecte-toi.");
        }
        // The path is appended as given, so it must start with "/" and carry an already encoded
        // query.
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + path).openConnection();
        try {
            // 15 seconds each to connect and to read; a slow server ends in
            // SocketTimeoutException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (auth) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The request is sent here; the body must already be written.
            int code = connection.getResponseCode();
            // For codes of 400 and above the text comes from the error stream, which may be null
            // and then reads as "".
            String text = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
            // An empty body gives an empty object, so a bodiless success still returns JSON; a
            // non-JSON body throws JSONException.
            JSONObject json = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            // 401 and 403 always throw, but only an authorised call clears the stored session.
            if (code == 401 || code == 403) {
                if (auth) {
                    // The server refused the session: it ends on the device too, as a sign-out does.
                    SessionRegistry.INSTANCE.clear();
                    signOut();
                }
                throw new SessionExpiredException(json.optString("error", "Ta session a expiré. Reconnecte-toi."));
            }
            // Other failures carry the server's "error" text when present, else "HTTP <code>".
            if (code >= 400) {
                throw new IOException(json.optString("error", "HTTP " + code));
            }
            return json;
        } finally {
            // Runs on every path, including the throws above.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }
}

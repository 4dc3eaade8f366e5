package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/** Stand-in for Firebase Auth's RPC helper: POSTs a request and hands the parsed answer to a handler. */
public final class AuthRpc {
    /** What hears the answer of a call. */
    public interface Handler {
        void onSuccess(Response response);

        void onFailure(Status status);
    }

    /** An answer read from the server's JSON. */
    public interface Response {
        void parse(JSONObject json) throws org.json.JSONException;
    }

    private AuthRpc() {
    }

    private static final Map<String, Integer> CODES = Map.of("EMAIL_EXISTS", 17007, "INVALID_EMAIL", 17008,
            "INVALID_LOGIN_CREDENTIALS", 17009, "INVALID_PASSWORD", 17009, "USER_NOT_FOUND", 17011, "WEAK_PASSWORD", 17026);

    /** Firebase Auth's status for a server error code (17499: internal error). */
    public static Status statusFromError(String error) {
        // Only the first space-separated word is looked up; any code outside this short table
        // gives 17499, where Firebase Auth maps many more.
        return new Status(CODES.getOrDefault(error == null ? "" : error.split(" ")[0], 17499), error, null, null);
    }

    /** Sends the request's text form as the body on a background thread; the handler hears the outcome. */
    public static void post(String url, Object request, Handler handler, Response response, AuthContext context) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(String.valueOf(request).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(body);
                    in.close();
                }
                JSONObject json = new JSONObject(body.size() == 0 ? "{}" : body.toString("UTF-8"));
                if (code < 400) {
                    response.parse(json);
                    handler.onSuccess(response);
                } else {
                    handler.onFailure(statusFromError(json.optString("error", String.valueOf(code))));
                }
            } catch (Exception e) {
                // Every exception here, a JSON parse failure included, is reported as 17020, the
                // network-error code.
                handler.onFailure(new Status(17020, e.getMessage(), null, null));
            }
        }, "AuthRpc").start();
    }
}

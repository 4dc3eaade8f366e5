package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Auth's FirebaseAuth. Firebase's server is not rebuilt: requests go to the
 * sign-in endpoints of the replacement server, at the app's string resource auth_service_url (read
 * by name, as Firebase reads its google-services values). The signed-in user is kept in this
 * device's preferences, as Firebase keeps it, until signOut.
 */
public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Context context;
    private final SharedPreferences store;
    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Auth");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseAuth(Context context) {
        this.context = context;
        this.store = context.getSharedPreferences("com.google.firebase.auth.api.Store", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.context != app.applicationContext) {
            instance = new FirebaseAuth(app.applicationContext);
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        // Each call builds a new FirebaseUser from the preferences, where Firebase hands back its
        // one kept user object, so compare users by uid, not by identity.
        String uid = store.getString("uid", null);
        return uid == null ? null : new FirebaseUser(this, uid, store.getString("email", null), store.getString("displayName", null),
                store.getString("idToken", null));
    }

    /**
     * Firebase rejects an empty e-mail or password at once with IllegalArgumentException; this
     * stub sends them on, and the server's refusal fails the task instead.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn("signUp", new String[] {"email", email, "password", password});
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn("signIn", new String[] {"email", email, "password", password});
    }

    /** Signs in with another provider's credential; only Google's is known here. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn("google", new String[] {"idToken", credential.idToken});
    }

    public synchronized void signOut() {
        store.edit().clear().apply();
    }

    private Task<AuthResult> signIn(String action, String[] fields) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                JSONObject request = new JSONObject();
                for (int i = 0; i < fields.length; i += 2) {
                    request.put(fields[i], fields[i + 1]);
                }
                JSONObject answer = post(action, request, null);
                FirebaseUser user = new FirebaseUser(this, answer.getString("localId"), answer.optString("email", null),
                        answer.optString("displayName", null), answer.getString("idToken"));
                save(user);
                source.setResult(new AuthResult(user));
            } catch (Exception failure) {
                source.setException(failure);
            }
        });
        return source.getTask();
    }

    /** Sets the user's display name on the server, then here. */
    final Task<Void> updateProfile(FirebaseUser user, UserProfileChangeRequest request) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                post("update", new JSONObject().put("displayName", request.displayName), user.idToken);
                synchronized (this) {
                    if (user.getUid().equals(store.getString("uid", null))) {
                        store.edit().putString("displayName", request.displayName).apply();
                    }
                }
                source.setResult(null);
            } catch (Exception failure) {
                source.setException(failure);
            }
        });
        return source.getTask();
    }

    private synchronized void save(FirebaseUser user) {
        store.edit().putString("uid", user.getUid()).putString("email", user.getEmail()).putString("displayName", user.getDisplayName())
                .putString("idToken", user.idToken).apply();
    }

    /** One request to the sign-in service; a refusal becomes its Firebase error code. */
    private JSONObject post(String action, JSONObject body, String idToken) throws FirebaseAuthException {
        int id = context.getResources().getIdentifier("auth_service_url", "string", context.getPackageName());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(id) + "/" + action).openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                if (idToken != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + idToken);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                JSONObject answer = new JSONObject(read(code >= 400 ? connection.getErrorStream() : connection.getInputStream()));
                if (code >= 400) {
                    throw new FirebaseAuthException(errorCode(answer.optString("error")), answer.optString("error"));
                }
                return answer;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException failure) {
            // Firebase reports a network failure as FirebaseNetworkException; here it is a
            // FirebaseAuthException with code ERROR_NETWORK_REQUEST_FAILED.
            throw new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "A network error has occurred: " + failure.getMessage());
        }
    }

    /** Firebase's client error code for the server's. */
    private static String errorCode(String serverCode) {
        // Firebase throws a subclass for each kind of refusal, such as its weak-password or
        // user-collision exceptions; here each is a plain FirebaseAuthException, and any server
        // code not listed becomes ERROR_INTERNAL_ERROR.
        switch (serverCode) {
            case "INVALID_EMAIL":
                return "ERROR_INVALID_EMAIL";
            case "WEAK_PASSWORD":
                return "ERROR_WEAK_PASSWORD";
            case "EMAIL_EXISTS":
                return "ERROR_EMAIL_ALREADY_IN_USE";
            case "INVALID_LOGIN_CREDENTIALS":
                return "ERROR_INVALID_CREDENTIAL";
            default:
                return "ERROR_INTERNAL_ERROR";
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "{}";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString("UTF-8");
        }
    }
}

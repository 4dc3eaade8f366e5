package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Play services' sign-in Storage: the saved Google account and options in preferences. */
public final class SignInStorage {
    private static SignInStorage instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    private SignInStorage(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    public static String prefixKey(String prefix, String id) {
        return prefix + ":" + id;
    }

    public String getFromStore(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** The saved default account's stored form, or null when none is saved. */
    public String getSavedDefaultAccount() {
        String id = getFromStore("defaultGoogleSignInAccount");
        return id == null ? null : getFromStore(prefixKey("googleSignInAccount", id));
    }
}

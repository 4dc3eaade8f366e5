package unnamed;

import com.google.firebase.FirebaseApp;

/** Stand-in for Firebase's FirebaseApp.getInstance under the name the code calls. */
public final class FirebaseApps {
    private FirebaseApps() {
    }

    public static FirebaseApp getDefaultApp() {
        return FirebaseApp.getInstance();
    }
}

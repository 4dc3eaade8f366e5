package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for Firebase's FirebaseApp: the default app over the running application's context. */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Firebase throws if the default app was never initialized; this stub makes one on demand.
     */
    public static synchronized FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }
}

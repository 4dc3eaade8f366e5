/*
 * Opens the private secure_session preferences when the application starts and stores them in the
 * static SessionStore.preferences, so components created later find them already set.
 */
package com.mirilia.app;

import android.app.Application;
import android.content.SharedPreferences;

import unnamed.SessionStore;

public final class MiriLiaApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("secure_session", MODE_PRIVATE);
        prefs.getClass();
        SessionStore.preferences = prefs;
    }
}

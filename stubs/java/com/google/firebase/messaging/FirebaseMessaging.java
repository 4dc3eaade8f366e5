package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging. Firebase's server is not rebuilt: the token
 * is made on this device on first request and kept, and, as Firebase does, a new token is handed to
 * the app's messaging service as a NEW_TOKEN intent.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Context context;
    /** Whether Play services can serve messaging here. */
    public final Metadata metadata = new Metadata();
    /** Runs token requests off the caller's thread. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    /** The topics subscriber, ready at once. */
    public final Task<FirebaseMessaging> topicsSubscriberTask = Tasks.forResult(this);

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.context != app.applicationContext) {
            instance = new FirebaseMessaging(app.applicationContext);
        }
        return instance;
    }

    public final String blockingGetToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
            Intent service = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(service, 0);
            if (!services.isEmpty()) {
                context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setComponent(new ComponentName(context, services.get(0).serviceInfo.name))
                        .putExtra("token", token));
            }
        }
        return token;
    }

    /** Stand-in for Firebase's Metadata. */
    public static final class Metadata {
        public final boolean isGmscorePresent() {
            // Always true, unlike Firebase's check, so a device without Play services looks like
            // one with them.
            return true;
        }
    }
}

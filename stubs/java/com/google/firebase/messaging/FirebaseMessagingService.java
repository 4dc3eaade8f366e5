package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.RemoteMessage;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService: turns the intents it is started with
 * into its hooks: a message into onMessageReceived, a new token into onNewToken, a send event into
 * onMessageSent.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                // Only send_event is told apart; deleted_messages and send_error arrive here as
                // messages.
                if ("send_event".equals(extras.getString("message_type"))) {
                    onMessageSent(extras.getString("google.message_id"));
                } else {
                    onMessageReceived(new RemoteMessage(extras));
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onMessageSent(String messageId) {
    }
}

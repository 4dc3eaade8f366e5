/*
 * Turns incoming Firebase messages into notifications on the mirilia_news channel and stores the
 * strings the service receives. onMessageReceived takes title and body from the notification part
 * first, then from the data map, then from fixed defaults. It derives slug, kind and comment id
 * extras for the intent that opens the app. onNewToken and onMessageSent both pass their string to
 * storeInstallationId, which saves it in the mirilia_notifications preferences and hands it to a
 * coroutine on the IO dispatcher.
 */
package com.mirilia.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.AppUtils;
import unnamed.ArgHolder;
import unnamed.BigTextStyle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.Dispatchers;
import unnamed.InstallationIdCoroutine;
import unnamed.MainDispatchers;
import unnamed.NotificationBuilder;
import unnamed.NotificationPayload;
import unnamed.Numbers;
import unnamed.RemoteMessage;
import unnamed.RemoteMessageParser;
import unnamed.StringUtils;

public final class PeachieMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Bundle bundle = message.bundle;
        // The notification part is built lazily from the bundle; its fields win over the data fields
        if (message.notification == null && RemoteMessageParser.isNotification(bundle)) {
            message.notification = new NotificationPayload(new RemoteMessageParser(bundle));
        }
        NotificationPayload payload = message.notification;
        String title;
        // Fallback order is notification title, then data title, then the app_name string; e.g. a
        // data-only message with title "Devlog" shows "Devlog".
        if (payload == null || (title = payload.title) == null) {
            title = message.getData().get("title");
            if (title == null) {
                title = this.getString(R.string.app_name);
                title.getClass();
            }
        }
        if (message.notification == null && RemoteMessageParser.isNotification(bundle)) {
            message.notification = new NotificationPayload(new RemoteMessageParser(bundle));
        }
        NotificationPayload payload2 = message.notification;
        String body;
        // The body falls back the same way, but ends in a fixed French sentence rather than a
        // resource.
        if (payload2 == null || (body = payload2.body) == null) {
            body = message.getData().get("body");
            if (body == null) {
                body = "Une nouvelle braise vient d'apparaître.";
            }
        }

        String url = message.getData().get("url");
        String kind = message.getData().get("kind");
        String slug = message.getData().get("slug");
        String commentId = message.getData().get("commentId");
        NotificationManager manager = this.getSystemService(NotificationManager.class);
        // Creating a channel with an existing id adds no second channel, so repeating this for
        // every message is allowed, and the user's later importance choice is kept.
        NotificationChannel channel = new NotificationChannel("mirilia_news", "Nouveautés MiriLia", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Articles, devlogs et nouvelles créations");
        manager.createNotificationChannel(channel);
        // The package's launch intent is preferred; an intent for MainActivity is built directly
        // only when the package manager returns none.
        Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        Intent openIntent = launchIntent != null ? launchIntent : new Intent(this, MainActivity.class);
        String resolvedSlug = slug;

        // An explicit slug wins; otherwise the last path segment of the url is used. E.g.
        // "/blog/ember-story#comments" loses its fragment to give "/blog/ember-story", which
        // yields "ember-story"; a url with no '/' is kept whole.
        if (slug == null) {
            resolvedSlug = null;
            if (url != null) {
                // Last path segment of the URL, without its fragment
                String withoutFragment = StringUtils.substringBefore(url, '#');
                resolvedSlug = StringUtils.substringAfterLastOr(withoutFragment, '/', withoutFragment);
            }
        }


        // A blank slug, such as the empty segment from a url ending in '/', adds no extra.
        if (resolvedSlug != null) {
            String nonBlankSlug = resolvedSlug;
            if (StringUtils.isBlank(resolvedSlug)) {
                nonBlankSlug = null;
            }

            if (nonBlankSlug != null) {
                openIntent.putExtra("slug", nonBlankSlug);
            }
        }

        // Kind always goes into the extras and defaults to "article" when the data has none.
        String resolvedKind = kind;
        if (kind == null) {
            resolvedKind = "article";
        }

        openIntent.putExtra("kind", resolvedKind);

        if (commentId != null) {
            // A commentId that does not parse adds no extra; a parsed value is stored as an int.
            Number parsed = Numbers.parseNumberOrNull(commentId);
            if (parsed != null) {
                openIntent.putExtra("commentId", parsed.intValue());
            }
        }

        // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing top activity
        // through onNewIntent instead of stacking a new one.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Masking with 268435455 keeps the low 28 bits of the clock, which gives a non-negative
        // int from 0 to 268435455 that changes every millisecond. Later messages therefore add
        // notifications instead of replacing one.
        int notificationId = (int) (System.currentTimeMillis() & 268435455L);
        // The notification's id as request code keeps each notification's extras its own.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = new NotificationBuilder(this, "mirilia_news");
        builder.notificationObject.icon = R.mipmap.ic_launcher;
        builder.contentTitle = NotificationBuilder.plainText(title);
        builder.contentText = NotificationBuilder.plainText(body);
        BigTextStyle style = new BigTextStyle();
        style.bigText = NotificationBuilder.plainText(body);
        builder.setStyle(style);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        Notification notification = builder.build();
        notification.getClass();
        manager.notify(notificationId, notification);
    }

    @Override
    public final void onNewToken(String token) {
        token.getClass();
        this.storeInstallationId(token);
    }

    @Override
    public final void onMessageSent(String messageId) {
        messageId.getClass();
        this.storeInstallationId(messageId);
    }

    /**
     * apply writes the preference in the background; the coroutine is launched right after with
     * the same id and does not wait for that write.
     */
    public final void storeInstallationId(String installationId) {
        SharedPreferences prefs = this.getSharedPreferences("mirilia_notifications", MODE_PRIVATE);
        prefs.edit().putString("firebase_installation_id", installationId).apply();
        CoroutineContext ioContext = AppUtils.ioDispatcher();
        CoroutineDispatcher mainDispatcher = MainDispatchers.MAIN;
        Coroutines.launch(CoroutineUtils.scope(ArgHolder.plus(ioContext, Dispatchers.IO)), null, new InstallationIdCoroutine(this, installationId, null, 15), 3);
    }
}

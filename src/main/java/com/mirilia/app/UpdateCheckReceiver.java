/*
 * Runs the update check when the repeating alarm fires, and posts a notification for a release.
 * onReceive calls goAsync and launches UpdateCoroutine on an IO scope, handing it the context,
 * this receiver and the pending result. showUpdateNotification is a static helper that posts a
 * notification which opens MainActivity with the release's download URL.
 */
package com.mirilia.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppReleaseInfo;
import unnamed.AppUtils;
import unnamed.ArgHolder;
import unnamed.BigTextStyle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.Dispatchers;
import unnamed.MainDispatchers;
import unnamed.NotificationBuilder;
import unnamed.UpdateCoroutine;

public final class UpdateCheckReceiver extends BroadcastReceiver {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // goAsync keeps the broadcast alive after onReceive returns, so the coroutine can keep
        // working. The pending result has to be finished when the work is done, or the system
        // eventually times the broadcast out.
        BroadcastReceiver.PendingResult pendingResult = this.goAsync();
        CoroutineContext ioContext = AppUtils.ioDispatcher();
        CoroutineDispatcher mainDispatcher = MainDispatchers.MAIN;
        Coroutines.launch(CoroutineUtils.scope(ArgHolder.plus(ioContext, Dispatchers.IO)), null, new UpdateCoroutine(context, this, pendingResult, null, 14), 3);
    }


    public static void showUpdateNotification(Context context, AppReleaseInfo release) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("mirilia_updates", "Mises à jour MiriLia", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Nouvelles versions de l’application");
        manager.createNotificationChannel(channel);
        // CLEAR_TOP and SINGLE_TOP send this intent to a running MainActivity through onNewIntent,
        // which then recreates it.
        Intent intent = (new Intent(context, MainActivity.class)).putExtra("open_update_url", release.downloadUrl).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.getClass();
        // Request code 8101 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, so a newer
        // release overwrites the download URL extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 8101, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = new NotificationBuilder(context, "mirilia_updates");
        builder.notificationObject.icon = R.mipmap.ic_launcher;
        builder.contentTitle = NotificationBuilder.plainText("Une nouvelle braise est disponible");
        builder.contentText = NotificationBuilder.plainText("MiriLia " + release.versionName + " peut être installé.");
        BigTextStyle style = new BigTextStyle();
        String notes = release.releaseNotes;
        // Releases without notes get a fixed French prompt as the expanded text.
        if (notes == null) {
            notes = "Ouvre MiriLia pour découvrir et installer cette mise à jour.";
        }

        style.bigText = NotificationBuilder.plainText(notes);
        builder.setStyle(style);
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        Notification notification = builder.build();
        // The fixed id 81001 makes a new update notification replace the previous one instead of
        // stacking.
        manager.notify(81001, notification);
    }



}

/*
 * Re-creates the repeating update-check alarm after the device boots, because alarms registered
 * with AlarmManager do not survive a restart; any other action is ignored.
 */
package com.mirilia.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineUtils;

public final class UpdateBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // This builds the same PendingIntent as MainActivity: request code 8100,
        // UpdateCheckReceiver and the same flags. Whichever runs last replaces the alarm rather
        // than adding one.
        if (CoroutineUtils.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Object manager = context.getSystemService("alarm");
            manager.getClass();
            AlarmManager alarmManager = (AlarmManager) manager;
            Intent alarmIntent = new Intent(context, UpdateCheckReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 8100, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // First check after 10 minutes, then every 12 hours
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 600000L, AlarmManager.INTERVAL_HALF_DAY, pendingIntent);
        }

    }
}

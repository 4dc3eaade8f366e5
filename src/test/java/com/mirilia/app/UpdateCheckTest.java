/*
 * Sends boot broadcasts to the app, inspects the alarm each one arms, then fires that alarm to run
 * UpdateCheckReceiver against a MiriLiaServer that serves a chosen latest release. fireCheck waits
 * on the receiver's pending-result future, so it returns only after the check has finished, and
 * then reads the notification posted under a fixed id, which is null when nothing was posted. The
 * tests cover which actions arm the repeating check, a newer release, a release with no notes,
 * releases that are not newer or not available, and an unreachable server.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.mirilia.server.MiriLiaServer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Application app;
    private MiriLiaServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ShadowAlarmManager.ScheduledAlarm sendAndGetAlarm(String action) {
        // setPackage makes the broadcast explicit to this app, so its manifest receivers get it.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the broadcast armed no alarm.
        return shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    }

    /** Fires the armed alarm and waits until the check has finished its broadcast. */
    private Notification fireCheck(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        // Sending the alarm's PendingIntent delivers its broadcast to UpdateCheckReceiver.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastReceiver.PendingResult pending = null;
        // The last registered UpdateCheckReceiver found is kept; its original pending result is
        // the one it finishes when its asynchronous check ends, and the next step waits on it for
        // up to 10 s.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof UpdateCheckReceiver) {
                pending = shadowOf(wrapper.broadcastReceiver).getOriginalPendingResult();
            }
        }
        ((ShadowBroadcastPendingResult) Shadow.extract(pending)).getFuture().get(10, TimeUnit.SECONDS);
        // The update notification is looked up by this fixed id; the result is null when none was
        // posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(81001);
    }

    private static JSONObject release(int versionCode, String notes) throws Exception {
        // versionName is "1." plus the code, so code 2 shows as "1.2" in the notification text.
        return new JSONObject().put("available", true).put("versionName", "1." + versionCode).put("versionCode", versionCode)
                .put("mandatory", false).put("releaseNotes", notes).put("downloadUrl", "https://downloads.example/mirilia.apk");
    }

    @Test
    public void bootArmsTheTwelveHourCheckAndOtherActionsDoNot() {
        // ACTION_LOCKED_BOOT_COMPLETED arms nothing.
        assertNull(sendAndGetAlarm(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        long before = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm alarm = sendAndGetAlarm(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(12L * 3600000L, alarm.interval);
        // The first check falls 600000 ms (10 minutes) after the broadcast, bounded by the clock
        // before and after sending it.
        assertTrue(alarm.triggerAtTime >= before + 600000L && alarm.triggerAtTime <= System.currentTimeMillis() + 600000L);
        assertEquals(8100, shadowOf(alarm.operation).getRequestCode());
        assertEquals(UpdateCheckReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newerReleaseFromTheServerIsNotified() throws Exception {
        server.setLatestRelease(release(2, "Des braises plus vives."));
        Notification notification = fireCheck(sendAndGetAlarm(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("mirilia_updates", notification.getChannelId());
        assertEquals("Une nouvelle braise est disponible", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("MiriLia 1.2 peut être installé.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Des braises plus vives.", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("https://downloads.example/mirilia.apk", tap.getStringExtra("open_update_url"));
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void missingNotesGetThePrompt() throws Exception {
        server.setLatestRelease(release(3, null));
        Notification notification = fireCheck(sendAndGetAlarm(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("Ouvre MiriLia pour découvrir et installer cette mise à jour.",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void releaseThatIsNotNewerOrNotAvailableIsNotNotified() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = sendAndGetAlarm(Intent.ACTION_BOOT_COMPLETED);
        // The same alarm is fired twice; versionCode 1 gives no notification, and neither does
        // versionCode 5 marked as not available.
        server.setLatestRelease(release(1, "Même version."));
        assertNull(fireCheck(alarm));
        server.setLatestRelease(release(5, "Retirée.").put("available", false));
        assertNull(fireCheck(alarm));
    }

    @Test
    public void unreachableServerShowsNothingAndFinishes() throws Exception {
        // With the server down, fireCheck still returns, because the receiver finishes its pending
        // result without posting anything.
        server.stop();
        assertNull(fireCheck(sendAndGetAlarm(Intent.ACTION_BOOT_COMPLETED)));
    }
}

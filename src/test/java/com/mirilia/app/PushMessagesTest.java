/*
 * Delivers Firebase-style RECEIVE intents to PeachieMessagingService under Robolectric and
 * inspects the notification it posts and the intent its tap carries. receive packs alternating key
 * and value strings into extras, runs the service and requires exactly one notification, on the
 * "mirilia_news" channel. The tests cover data fields, the gcm.n.* fields taking priority, the
 * slug taken from a URL, default texts, one pending intent for each notification, and the storing
 * of a new token and its registration with the server.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mirilia.server.MiriLiaServer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SessionStore;
import unnamed.BackendApi;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a message as Firebase does: an intent to the app's messaging service. */
    private Notification receive(String... extras) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Extras come in pairs: a key at each even index and its value right after it; an odd
        // count would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        // create() and then startCommand(0, 1) run the service as the system would on delivery.
        Robolectric.buildService(PeachieMessagingService.class, message).create().startCommand(0, 1);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification is posted; Robolectric gives each test a fresh application, so
        // the tray starts empty.
        assertEquals(1, posted.size());
        assertEquals("mirilia_news", posted.get(0).getChannelId());
        return posted.get(0);
    }

    private static Intent tap(Notification notification) {
        // Unwraps the intent held by the notification's content PendingIntent, which is what a tap
        // would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dataMessageOpensItsArticleAndComment() {
        Notification notification = receive("title", "Nouveau devlog", "body", "Le brouillard se lève.",
                "slug", "devlog-12", "kind", "devlog", "commentId", "42");
        assertEquals("Nouveau devlog", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Le brouillard se lève.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tap(notification);
        assertEquals("devlog-12", tap.getStringExtra("slug"));
        assertEquals("devlog", tap.getStringExtra("kind"));
        // The commentId value "42" arrives as a string but is read back as the int extra 42; -1
        // would mean it is absent.
        assertEquals(42, tap.getIntExtra("commentId", -1));
        // The mask keeps only the bits under test, so other flags on the intent do not affect the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.getFlags() & 0x24000000);
    }

    @Test
    public void notificationPartWinsOverDataFields() {
        // With gcm.n.e set, the gcm.n.title and gcm.n.body values are shown and the plain title
        // and body, both "ignoré", are not.
        Notification notification = receive("gcm.n.e", "1", "gcm.n.title", "Braise à la une", "gcm.n.body", "Un nouvel article",
                "title", "ignoré", "body", "ignoré");
        assertEquals("Braise à la une", notification.extras.getString(Notification.EXTRA_TITLE));
        // Here the body is checked as the big text.
        assertEquals("Un nouvel article", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void urlGivesTheSlugAndMissingFieldsFallBack() {
        // No title or body is given, so the default texts are used; the slug is the URL's last
        // path segment without the fragment, kind defaults to "article", and the non-numeric
        // commentId "abc" is dropped.
        Notification notification = receive("url", "https://site.example/articles/premiere-braise#commentaires", "commentId", "abc");
        assertEquals("MiriLia", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Une nouvelle braise vient d'apparaître.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tap(notification);
        assertEquals("premiere-braise", tap.getStringExtra("slug"));
        assertEquals("article", tap.getStringExtra("kind"));
        assertFalse(tap.hasExtra("commentId"));
    }

    @Test
    public void eachNotificationInTheTrayOpensItsOwnArticle() throws Exception {
        receive("slug", "devlog-12");
        // The short sleep puts the two deliveries at different wall-clock times.
        Thread.sleep(5);
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("slug", "devlog-13");
        // The second message is delivered directly, since receive would fail on finding two
        // notifications.
        Robolectric.buildService(PeachieMessagingService.class, message).create().startCommand(0, 1);
        Set<String> opened = new HashSet<>();
        for (Notification posted : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            opened.add(tap(posted).getStringExtra("slug"));
        }
        // Both slugs are opened, so the second notification's intent did not replace the first's.
        assertEquals(Set.of("devlog-12", "devlog-13"), opened);
    }

    @Test
    public void blankSlugFromUrlIsDropped() {
        // A URL ending in "/articles/" gives a blank last segment, and no slug extra is added.
        assertFalse(tap(receive("url", "https://site.example/articles/")).hasExtra("slug"));
    }

    @Test
    public void tokenFromTheStartIsStoredAndRegisteredWithTheServer() throws Exception {
        MiriLiaServer server = new MiriLiaServer(app.getString(R.string.api_base_url));
        try {
            // The session is stored before the activity starts, so the token registration that
            // follows is made as "erin".
            SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession("erin")).commit();
            Robolectric.buildActivity(MainActivity.class).setup();
            Intent newToken = null;
            // Polls for up to 10 s for a service the activity starts; that intent carries the new
            // token.
            for (long end = System.currentTimeMillis() + 10000; newToken == null && System.currentTimeMillis() < end; ) {
                newToken = shadowOf(app).getNextStartedService();
                Thread.sleep(20);
            }
            assertNotNull(newToken);
            // Delivering the token intent stores it under "firebase_installation_id" in the
            // "mirilia_notifications" preferences, then registers it.
            Robolectric.buildService(PeachieMessagingService.class, newToken).create().startCommand(0, 1);
            String token = app.getSharedPreferences("mirilia_notifications", Context.MODE_PRIVATE).getString("firebase_installation_id", null);
            assertEquals(newToken.getStringExtra("token"), token);
            // Registration finishes asynchronously, so this waits up to 10 s for the server's
            // devices map to hold the token.
            for (long end = System.currentTimeMillis() + 10000; !server.devices().containsKey(token) && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertEquals("erin", server.devices().get(token));
        } finally {
            // Without an @After in this class, the server is stopped here even when an assertion
            // fails.
            server.stop();
        }
    }
}

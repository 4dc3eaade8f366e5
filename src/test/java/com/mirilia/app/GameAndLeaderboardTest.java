/*
 * Both tests open MainActivity through openFromMenu, with Choreographer paused from @Before, so
 * frames advance only as idle moves the main-looper clock. openFromMenu passes the intro, taps the
 * radial menu and then the named entry. await polls for a text while the server answers on other
 * threads. The leaderboard test stores a session token and posts one run before opening the lobby,
 * then checks each mode and the retry after a server restart.
 */
package com.mirilia.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.mirilia.server.MiriLiaServer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContent;
import unnamed.SessionStore;
import unnamed.BackendApi;

/** The game page and the Embers Run lobby's leaderboards, reached from the radial menu. */
@RunWith(RobolectricTestRunner.class)
public class GameAndLeaderboardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MiriLiaServer server;

    @Before
    public void start() throws Exception {
        // Paused before any activity exists, so every frame afterwards comes only from explicit
        // idling.
        ShadowChoreographer.setPaused(true);
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View screen(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Opens a destination from the radial menu, after the intro. */
    private static MainActivity openFromMenu(String entry) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // The extra 100 ms before the intro's length lets the first frames settle before the intro
        // clock runs out.
        idle(AppContent.INTRO_MILLIS);
        AppScreens.tap(AppScreens.described(screen(activity), "Menu radial"));
        idle(600);
        AppScreens.tap(AppScreens.find(screen(activity), entry));
        idle(600);
        return activity;
    }

    private static View await(MainActivity activity, String text) throws InterruptedException {
        // Up to 100 rounds of 20 ms real sleep and 20 ms looper time, about two seconds. It
        // returns null if the text never appears, leaving the caller's assert to fail.
        for (int i = 0; i < 100 && AppScreens.find(screen(activity), text) == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
        return AppScreens.find(screen(activity), text);
    }

    @Test
    public void theGamePageShowsItsBlocksAndPictures() {
        View page = screen(openFromMenu("Embers of Fog"));
        for (String text : new String[] {"NOT ALL EMBERS FADE.", "LE C\u0152UR DU GAMEPLAY", "UN MONDE BRIS\u00c9 SE SOUVIENT", "ERIN & KAIO",
                "REJOUABILIT\u00c9", "PC \u00b7 SORTIE INITIALE"}) {
            assertNotNull(text, AppScreens.find(page, text));
        }
        // The poster is found by content description; a non-null drawable means the picture was
        // set.
        ImageView poster = (ImageView) AppScreens.described(page, "Embers of Fog");
        assertNotNull(poster.getDrawable());
    }

    @Test
    public void theLeaderboardRanksKeptRunsInEachModeAndItsRetryReloads() throws Exception {
        // Stores a token the server opened for "erin"; commit writes it synchronously, so the POST
        // below is sent as erin.
        SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession("erin")).commit();
        // One run: 65 s, 9 kills, 42 collected. The lobby shows it as 01:05 in survival, "42 ✦"
        // under Récolte and 9 under Défi.
        BackendApi.requestWithDefaults(new BackendApi(app), "/runs", "POST", new JSONObject().put("durationSeconds", 65).put("kills", 9).put("collected", 42)
                .put("spent", 0).put("runId", "run-1").toString(), true, 0);
        MainActivity activity = openFromMenu("Embers Run");
        assertNotNull(await(activity, "01:05"));
        assertNotNull(AppScreens.find(screen(activity), "erin"));
        AppScreens.tapText(screen(activity), "R\u00e9colte");
        assertNotNull(await(activity, "42 \u2726"));
        AppScreens.tapText(screen(activity), "D\u00e9fi");
        assertNotNull(await(activity, "9"));

        // With the server down, switching back to Survie fails and shows Réessayer.
        server.stop();
        AppScreens.tapText(screen(activity), "Survie");
        View retry = await(activity, "R\u00e9essayer");
        assertNotNull(retry);
        // The new instance has none of the runs posted to the old one, so the retry loads an empty
        // board with its message.
        server = new MiriLiaServer(app.getString(R.string.api_base_url));
        AppScreens.tap(retry);
        assertTrue(await(activity, "Le Fog attend encore ses premiers survivants.") != null);
    }
}

/*
 * Launches MainActivity under Robolectric with the extras that a notification tap carries, while a
 * MiriLiaServer answers the app's API, and then checks what the screen opens. The Choreographer is
 * paused, so frames come only when launch or await move the main looper's clock. launch steps past
 * the first frame and then past the intro. await polls the view tree for a text while background
 * loads answer. One test opens an article from its slug; the other follows the update URL to the
 * install prompt and to the view intent that "Installer" starts.
 */
package com.mirilia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mirilia.server.MiriLiaServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContent;

/** What a notification's tap opens: MainActivity launched with its extras. */
@RunWith(RobolectricTestRunner.class)
public class LaunchIntentTest {
    private MiriLiaServer server;

    @Before
    public void start() throws Exception {
        // While paused, the Choreographer draws a frame only when the main looper's clock is
        // moved, so nothing composes until launch idles the looper.
        ShadowChoreographer.setPaused(true);
        // The server listens at the app's own base URL string, so the activity's requests reach
        // it; each test gets a fresh server, stopped afterwards.
        server = new MiriLiaServer(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static MainActivity launch(Intent intent) {
        // setup() drives the activity through create, start and resume before the clock is moved.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The clock jumps by the whole step: first to the first frame, where the app composes,
        // then past the intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppContent.INTRO_MILLIS));
        return activity;
    }

    /** Lets the background loads answer, as the screen waits for them. */
    private static View await(MainActivity activity, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        // Each try sleeps 20 ms of real time so background threads can answer, then runs 20 ms of
        // main-looper work; after 100 tries, about 2 s, it gives up.
        for (int i = 0; i < 100 && AppScreens.find(screen, text) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Looks once more after the loop, so the result is null when the text never appeared; the
        // callers' assertNotNull or tap then fails.
        return AppScreens.find(screen, text);
    }

    @Test
    public void theNotificationsArticleOpensOnceInTheReader() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("slug", "devlog-12")
                .putExtra("kind", "devlog").putExtra("commentId", "7");
        MainActivity activity = launch(tap);
        assertNotNull(await(activity, "Devlog #12 · Une brume procédurale"));
        // The slug extra must be gone from the activity's intent once it has been read, which is
        // what "opens once" checks.
        assertNull(activity.getIntent().getStringExtra("slug"));
    }

    @Test
    public void theUpdateNotificationsUrlShowsThePromptWhoseInstallViewsIt() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("open_update_url", "https://downloads.example/mirilia.apk");
        MainActivity activity = launch(tap);
        AppScreens.tap(await(activity, "Installer"));
        // This is the intent the activity started when "Installer" was tapped; it is null if no
        // activity was started.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://downloads.example/mirilia.apk", view.getDataString());
    }
}

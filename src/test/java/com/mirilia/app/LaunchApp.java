package com.mirilia.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.mirilia.server.MiriLiaServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AppContent;

/**
 * Starts the app as a launch would, under Robolectric with the replacement server: prints the texts
 * on screen during the intro and then in the shell, and saves a PNG of each
 * (target/screenshots/intro.png, shell.png). Run it with `mvn -q -B test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        MiriLiaServer server = new MiriLiaServer(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // Paused so frames are drawn only as the loop below advances the clock.
        ShadowChoreographer.setPaused(true);
        // The device is online, as the image loader asks.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the active network gets the internet capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The intro is drawn frame by frame: advance the clock a frame (16 ms) at a time.
            for (int i = 0; i < 25; i++) {
                // 25 frames of 16 ms: 400 ms into the intro.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            show(activity, "intro");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppContent.INTRO_MILLIS));
            // The feed loads from the server on a background thread: let it answer, then lay out.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(50);
                // 30 steps of 50 ms real sleep and 50 ms of looper time: 1.5 s of each.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            show(activity, "shell");
        } finally {
            // Stops the server even when the activity fails to start.
            server.stop();
        }
    }

    private static void show(MainActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("=== " + name + ": " + String.join(" | ", AppScreens.texts(decor)));
        // The decor must already be laid out; real pixels need the NATIVE graphics mode set on the
        // class.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots when it does not exist.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot saved: " + out.getAbsolutePath());
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Compose's Recomposer: the live compositions, recomposed together on the main looper
 * after a state change (once per batch of changes).
 */
public final class Recomposer {
    private static final CopyOnWriteArrayList<Runnable> compositions = new CopyOnWriteArrayList<>();
    private static final Runnable RECOMPOSE = () -> {
        for (Runnable recompose : compositions) {
            recompose.run();
        }
    };

    private static Handler main;

    private Recomposer() {
    }

    public static void register(Runnable recompose) {
        compositions.add(recompose);
    }

    public static void unregister(Runnable recompose) {
        compositions.remove(recompose);
    }

    public static synchronized void invalidate() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        if (!main.hasCallbacks(RECOMPOSE)) {
            main.post(RECOMPOSE);
        }
    }
}

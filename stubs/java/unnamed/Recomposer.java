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
    private static boolean scheduled;

    private Recomposer() {
    }

    public static void register(Runnable recompose) {
        compositions.add(recompose);
    }

    public static void unregister(Runnable recompose) {
        compositions.remove(recompose);
    }

    public static void invalidate() {
        synchronized (Recomposer.class) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (Recomposer.class) {
                scheduled = false;
            }
            for (Runnable recompose : compositions) {
                recompose.run();
            }
        });
    }
}

package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for EmojiCompat's font-loading task. No emoji font provider ships here, so it tells the
 * callback that loading failed and lets its executor end.
 */
public final class LoaderRunnable implements Runnable {
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderRunnable(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("No emoji font provider"));
        } finally {
            executor.shutdown();
        }
    }
}

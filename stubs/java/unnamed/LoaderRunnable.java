package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for EmojiCompat's font-loading task. No emoji font provider ships here, so it tells the
 * callback that loading failed and lets its executor end.
 */
public final class LoaderRunnable implements Runnable {
    private final Object owner;
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderRunnable(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("No emoji font provider for " + owner));
        } finally {
            executor.shutdown();
        }
    }
}

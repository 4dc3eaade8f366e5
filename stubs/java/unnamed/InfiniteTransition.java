package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for Compose's InfiniteTransition: while it is in the composition, every frame redraws
 * the host view, so drawings that read its values move.
 */
public final class InfiniteTransition implements RememberObserver {
    public final View host;
    public final long startMillis = SystemClock.uptimeMillis();
    private boolean running;

    public InfiniteTransition(View host) {
        this.host = host;
    }

    @Override
    public void onRemembered() {
        running = true;
        Frames.each(frameTime -> {
            invalidateAll(host);
            return running;
        });
    }

    @Override
    public void onForgotten() {
        running = false;
    }

    static void invalidateAll(View view) {
        view.invalidate();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }
}

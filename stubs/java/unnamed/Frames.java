package unnamed;

import android.view.Choreographer;

/** Runs a callback on every display frame (android Choreographer) until it returns false. */
final class Frames {
    private Frames() {
    }

    interface Callback {
        boolean onFrame(long frameTimeNanos);
    }

    static void each(Callback callback) {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (callback.onFrame(frameTimeNanos)) {
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        });
    }
}

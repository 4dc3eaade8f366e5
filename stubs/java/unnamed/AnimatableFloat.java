package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for Compose's Animatable of a float: a state value that animateTo moves to a target
 * frame by frame along a spec.
 */
public final class AnimatableFloat {
    private final StateCell<Float> state;
    public final Object converter;
    public final Float visibilityThreshold;
    private int run;

    public AnimatableFloat(Float initial, Object converter, Float visibilityThreshold, int defaults) {
        this.state = new StateCell<>(initial);
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
    }

    public final Object value() {
        return state.getValue();
    }

    public final StateValue<Float> asState() {
        return state;
    }

    /** Moves to target along the spec, starting now; a newer call takes over from an older one. */
    public final void animateTo(float target, AnimationSpecRef spec, Runnable done) {
        int current = ++run;
        float from = state.getValue();
        long start = SystemClock.uptimeMillis();
        Frames.each(frameTime -> {
            // An overtaken run just stops here and done never runs; Compose cancels the older
            // animateTo with a CancellationException.
            if (current != run) {
                return false;
            }
            long played = SystemClock.uptimeMillis() - start;
            boolean finished = played >= spec.durationMillis();
            state.setValue(finished ? target : spec.valueAt(played, from, target));
            if (finished && done != null) {
                done.run();
            }
            return !finished;
        });
    }

    public final void snapTo(float value) {
        run++;
        state.setValue(value);
    }
}

package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for Compose's infinite transition animation value: read at any time, it is the spec's
 * value for the time since its transition started.
 */
public final class AnimatedFloat implements StateValue<Float> {
    public final InfiniteTransition transition;
    public final float from;
    public final float to;
    public final AnimationSpecRef spec;

    public AnimatedFloat(InfiniteTransition transition, float from, float to, AnimationSpecRef spec) {
        this.transition = transition;
        this.from = from;
        this.to = to;
        this.spec = spec;
    }

    @Override
    public Float getValue() {
        return spec.valueAt(SystemClock.uptimeMillis() - transition.startMillis, from, to);
    }
}

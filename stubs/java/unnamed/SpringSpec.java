package unnamed;

/**
 * Stand-in for Compose's spring: a critically damped approach to the target (damping ratio 1),
 * settling in about 300 ms at the default stiffness.
 */
public final class SpringSpec implements AnimationSpecRef {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public float valueAt(long playTimeMillis, float from, float to) {
        // dampingRatio is ignored, so the motion is always critically damped, unlike Compose's
        // spring.
        double omega = Math.sqrt(stiffness);
        double t = playTimeMillis / 1000.0;
        double progress = 1 - (1 + omega * t) * Math.exp(-omega * t);
        return playTimeMillis >= durationMillis() ? to : (float) (from + (to - from) * progress);
    }

    @Override
    public long durationMillis() {
        return Math.round(1000 * 10 / Math.sqrt(stiffness));
    }
}

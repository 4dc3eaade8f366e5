package unnamed;

/** Stand-in for Compose's tween: from one end to the other in a fixed time, along an easing curve. */
public final class TweenSpec implements AnimationSpecRef {
    public final int duration;
    public final Easing easing;

    public TweenSpec(int duration, Easing easing) {
        this.duration = duration;
        this.easing = easing;
    }

    @Override
    public float valueAt(long playTimeMillis, float from, float to) {
        float fraction = duration <= 0 ? 1f : Math.min(1f, playTimeMillis / (float) duration);
        return from + (to - from) * easing.transform(fraction);
    }

    @Override
    public long durationMillis() {
        return duration;
    }
}

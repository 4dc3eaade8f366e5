package unnamed;

/** Stand-in for Compose's infiniteRepeatable: an animation run again and again, restarting or reversing. */
public final class RepeatableSpec implements AnimationSpecRef {
    public final AnimationSpecRef animation;
    public final RepeatMode mode;

    /**
     * Unlike Compose's infiniteRepeatable, this stub takes no initial start offset, so play always
     * starts at the animation's beginning.
     */
    public RepeatableSpec(AnimationSpecRef animation, RepeatMode mode) {
        this.animation = animation;
        this.mode = mode;
    }

    @Override
    public float valueAt(long playTimeMillis, float from, float to) {
        long length = Math.max(1, animation.durationMillis());
        long round = playTimeMillis / length;
        long within = playTimeMillis % length;
        if (mode == RepeatMode.Reverse && round % 2 == 1) {
            return animation.valueAt(within, to, from);
        }
        return animation.valueAt(within, from, to);
    }

    @Override
    public long durationMillis() {
        return Long.MAX_VALUE;
    }
}

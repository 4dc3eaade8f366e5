package unnamed;

/** Stand-in for Compose's AnimationSpec: the value between two ends after some time. */
public interface AnimationSpecRef {
    float valueAt(long playTimeMillis, float from, float to);

    /** How long it runs; Long.MAX_VALUE for one that repeats forever. */
    long durationMillis();
}

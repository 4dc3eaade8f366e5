package unnamed;

/** Stand-in for Compose's CubicBezierEasing: time fraction to progress along a cubic curve from (0,0) to (1,1). */
public final class Easing {
    public static final Easing LINEAR = new Easing(0f, 0f, 1f, 1f);

    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public Easing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float a, float b, float t) {
        float u = 1 - t;
        return 3 * u * u * t * a + 3 * u * t * t * b + t * t * t;
    }

    public final float transform(float fraction) {
        // Clamps to 0..1, unlike Compose's CubicBezierEasing, which returns a fraction outside (0,
        // 1) unchanged.
        if (fraction <= 0f || fraction >= 1f) {
            return Math.max(0f, Math.min(1f, fraction));
        }
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2;
            if (bezier(x1, x2, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(y1, y2, t);
    }
}

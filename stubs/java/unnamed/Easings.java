package unnamed;

/** Stand-in for Compose's standard easing curves. */
public final class Easings {
    public static final Easing STANDARD = new Easing(0.4f, 0f, 0.2f, 1f);

    private Easings() {
    }
}

package unnamed;

/** Stand-in for Compose's CircleShape and RoundedCornerShape. */
public final class Shapes {
    public static final CornerShape CIRCLE = new CornerShape(0, true);

    private Shapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, false);
    }
}

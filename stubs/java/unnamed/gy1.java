package unnamed;

/** Compose's RoundedCornerShape under its short name. */
public final class gy1 {
    private gy1() {
    }

    public static CornerShape a(float radius) {
        return Shapes.rounded(radius);
    }
}

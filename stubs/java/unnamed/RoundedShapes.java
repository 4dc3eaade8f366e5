package unnamed;

/** Compose's RoundedCornerShape under the name the sign-in form uses. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}

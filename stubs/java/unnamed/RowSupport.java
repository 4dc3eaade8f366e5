package unnamed;

/** Stand-in for Compose's Row measure policy factory. */
public final class RowSupport {
    private RowSupport() {
    }

    public static RowPolicy rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new LinearPolicy(true, arrangement, alignment.bias);
    }
}

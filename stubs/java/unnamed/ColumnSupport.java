package unnamed;

/** Stand-in for Compose's Column measure policy factory. */
public final class ColumnSupport {
    private ColumnSupport() {
    }

    public static ColumnPolicy columnPolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new LinearPolicy(false, arrangement, alignment.bias);
    }
}

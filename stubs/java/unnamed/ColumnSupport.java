package unnamed;

/** Stand-in for Compose's Column measure policy factory. */
public final class ColumnSupport {
    private ColumnSupport() {
    }

    public static ColumnPolicy columnPolicy(Arrangement arrangement, dk alignment, ho0 composer, int changed) {
        return new LinearPolicy(false, arrangement, ((HorizontalAlignment) alignment).bias);
    }
}

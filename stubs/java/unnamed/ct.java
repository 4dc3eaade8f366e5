package unnamed;

/** Compose's Column policy under its short name. */
public final class ct {
    private ct() {
    }

    public static ColumnPolicy a(Arrangement arrangement, dk alignment, ho0 composer, int changed) {
        return ColumnSupport.columnPolicy(arrangement, (HorizontalAlignment) alignment, (Composer) composer, changed);
    }
}

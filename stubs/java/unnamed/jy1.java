package unnamed;

/** Compose's Row policy under its short name. */
public final class jy1 {
    private jy1() {
    }

    public static RowPolicy a(Arrangement arrangement, ek alignment, ho0 composer, int changed) {
        return RowSupport.rowPolicy(arrangement, (VerticalAlignment) alignment, (Composer) composer, changed);
    }
}

package unnamed;

/** Compose's Row measure policy under the name some screens use. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy measurePolicy(Arrangement arrangement, RowAlignment alignment, UiComposer composer, int changed) {
        return RowSupport.rowPolicy(arrangement, (VerticalAlignment) alignment, (Composer) composer, changed);
    }
}

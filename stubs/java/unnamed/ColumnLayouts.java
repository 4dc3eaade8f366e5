package unnamed;

/** Compose's Column measure policy under the name some screens use. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return ColumnSupport.columnPolicy(arrangement, alignment, (Composer) composer, changed);
    }
}

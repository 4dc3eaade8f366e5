package unnamed;

/** Compose's Row policy under the name the sign-in form uses. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return RowSupport.rowPolicy((Arrangement) arrangement, alignment, (Composer) composer, changed);
    }
}

package unnamed;

/** Stand-in for Compose's ColumnScope.align element: where across the column this child sits. */
public final class HorizontalAlignElement implements UiModifier {
    public final HorizontalAlignment alignment;

    public HorizontalAlignElement(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }
}

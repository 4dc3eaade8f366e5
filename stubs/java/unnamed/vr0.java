package unnamed;

/** Stand-in for Compose's ColumnScope.align element: where across the column this child sits. */
public final class vr0 implements UiModifier {
    public final dk alignment;

    public vr0(dk alignment) {
        this.alignment = alignment;
    }
}

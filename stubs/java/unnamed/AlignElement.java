package unnamed;

/** Stand-in for Compose's BoxScope.align: where the box places this child. */
public final class AlignElement implements UiModifier {
    public final BoxAlignment alignment;

    public AlignElement(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}

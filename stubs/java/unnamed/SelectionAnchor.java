package unnamed;

/** Stand-in for Compose's Selection.AnchorInfo: a selection end's offset in its text. */
public final class SelectionAnchor {
    public final int offset;

    public SelectionAnchor(int offset) {
        this.offset = offset;
    }
}

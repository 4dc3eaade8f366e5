package unnamed;

/** Stand-in for Compose's text-field selection manager: b, whether a selection is being dragged. */
public final class q41 {
    public boolean dragging;

    public final boolean b() {
        return dragging;
    }
}

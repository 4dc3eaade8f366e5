package unnamed;

/** Stand-in for the selector ZeroHolder makes at start, kept by its kind. */
public final class IntSelector {
    public final int kind;

    public IntSelector(int kind) {
        this.kind = kind;
    }
}

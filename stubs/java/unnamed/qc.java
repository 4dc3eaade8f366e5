package unnamed;

/** Compose's alignment of a spaced arrangement, by kind, under its short name. */
public final class qc {
    public final int kind;

    public qc(int kind) {
        this.kind = kind;
    }
}

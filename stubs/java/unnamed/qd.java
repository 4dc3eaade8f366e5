package unnamed;

/** Compose's Arrangement.spacedBy under its short name: items from the start with a gap in dp. */
public final class qd extends Arrangement {
    public final qc alignment;

    public qd(float spacing, qc alignment) {
        super(Arrangement.START, spacing);
        this.alignment = alignment;
    }
}

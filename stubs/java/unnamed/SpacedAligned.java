package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy (SpacedAligned): items from the start with a gap in dp. */
public final class SpacedAligned extends Arrangement {
    public final qc alignment;

    public SpacedAligned(float spacing, qc alignment) {
        super(Arrangement.START, spacing);
        this.alignment = alignment;
    }
}

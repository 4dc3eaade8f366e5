package unnamed;

/** Stand-in for Compose's SubcomposeLayoutState with its slot reuse policy. */
public final class qc2 {
    public final rv0 reusePolicy;

    public qc2(rv0 reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}

package unnamed;

/** Stand-in for Play services' CallerMetadata of a credential call. */
public final class CallerMetadata {
    public final int callingUid;
    public final int callingPid;
    public final int kind;
    public final boolean system;

    public CallerMetadata(int callingUid, int callingPid, int kind, boolean system) {
        this.callingUid = callingUid;
        this.callingPid = callingPid;
        this.kind = kind;
        this.system = system;
    }
}

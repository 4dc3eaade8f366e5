package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite.Builder: the message it builds (b); d() before a change, c() builds. */
public class tz2 {
    public vz2 b;
    private boolean built;

    public tz2(vz2 defaultInstance) {
        this.b = defaultInstance.copy();
    }

    /** Copy-on-write: a built message is copied before it changes. */
    public final void d() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    public final vz2 c() {
        built = true;
        return b;
    }
}

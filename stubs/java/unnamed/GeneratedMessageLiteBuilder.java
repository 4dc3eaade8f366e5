package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite.Builder: the message it builds (instance); copyOnWrite() before a change, build() builds. */
public class GeneratedMessageLiteBuilder {
    public GeneratedMessageLite instance;
    private boolean built;

    public GeneratedMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    /** Copy-on-write: a built message is copied before it changes. */
    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final GeneratedMessageLite build() {
        built = true;
        return instance;
    }
}

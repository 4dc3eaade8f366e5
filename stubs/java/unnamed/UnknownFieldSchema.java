package unnamed;

/** Stand-in for protobuf's UnknownFieldSchema: how a message keeps fields it does not know. */
public final class UnknownFieldSchema {
    /** Whether this is the lite runtime's variant. */
    public final boolean lite;

    public UnknownFieldSchema(boolean lite) {
        this.lite = lite;
    }
}

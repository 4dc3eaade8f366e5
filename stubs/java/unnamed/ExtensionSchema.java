package unnamed;

/** Stand-in for protobuf's ExtensionSchema: how a message keeps its extensions. */
public final class ExtensionSchema {
    /** Whether this is the lite runtime's variant. */
    public final boolean lite;

    public ExtensionSchema(boolean lite) {
        this.lite = lite;
    }
}

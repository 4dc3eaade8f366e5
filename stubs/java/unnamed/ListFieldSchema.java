package unnamed;

/** Stand-in for protobuf's ListFieldSchema: how repeated fields are made mutable and kept. */
public final class ListFieldSchema {
    /** Whether this is the lite runtime's variant. */
    public final boolean lite;

    public ListFieldSchema(boolean lite) {
        this.lite = lite;
    }
}

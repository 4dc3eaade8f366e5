package unnamed;

/** Stand-in for protobuf's NewInstanceSchema: how new message instances are made. */
public final class Instantiator {
    /** Whether this is the lite runtime's variant. */
    public final boolean lite;

    public Instantiator(boolean lite) {
        this.lite = lite;
    }
}

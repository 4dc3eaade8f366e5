package unnamed;

/** Stand-in for Play services' Feature: a named, versioned API feature. */
public class kg0 {
    public final String name;
    public final long version;

    public kg0(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

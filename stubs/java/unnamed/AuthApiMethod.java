package unnamed;

/** Stand-in for Play services' Feature: an API name and its version. */
public final class AuthApiMethod {
    public final String name;
    public final long version;

    public AuthApiMethod(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

package unnamed;

/** Stand-in for AndroidX core's HandlerCompat Legacy path as R8 left it: kept by its kind. */
public final class LegacyHandler {
    public final int kind;

    public LegacyHandler(int kind) {
        this.kind = kind;
    }
}

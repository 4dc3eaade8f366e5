package unnamed;

/** Stand-in for AndroidX core's HandlerCompat Api28 path as R8 left it: kept by its kind. */
public final class Api28Handler {
    public final int kind;

    public Api28Handler(int kind) {
        this.kind = kind;
    }
}

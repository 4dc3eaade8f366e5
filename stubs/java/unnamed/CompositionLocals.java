package unnamed;

/** Stand-in for Compose UI's LocalContext. */
public final class CompositionLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey("LocalContext", null);

    private CompositionLocals() {
    }
}

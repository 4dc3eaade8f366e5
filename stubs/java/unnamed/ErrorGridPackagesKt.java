package unnamed;

/**
 * Stand-in for Compose UI's LocalUriHandler: the UriOpener the composition provides. Without one, readers fall
 * back to a UriOpener over the composition's context.
 */
public final class ErrorGridPackagesKt {
    public static final LocalKey LOCAL_HANDLER = new LocalKey("LocalUriHandler", null);

    private ErrorGridPackagesKt() {
    }
}

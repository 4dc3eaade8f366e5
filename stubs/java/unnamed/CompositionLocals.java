package unnamed;

/** Stand-in for Compose's composition locals the screens read. */
public final class CompositionLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey("LocalContext", null);
    public static final LocalKey LOCAL_VIEW = new LocalKey("LocalView", null);
    public static final LocalKey LOCAL_WINDOW_INFO = new LocalKey("LocalWindowInfo", new WindowInfoImpl());
    public static final LocalKey LOCAL_LAYOUT_DIRECTION = new LocalKey("LocalLayoutDirection", Direction.Ltr);
    public static final LocalKey LOCAL_TEXT_MAGNIFIER_ENABLED = new LocalKey("LocalTextMagnifierEnabled", Boolean.FALSE);
    /** Material's LocalContentColor as the first commit's screens read it: a Color. */
    public static final LocalKey LOCAL_CONTENT_COLOR = new LocalKey("LocalContentColor", new ColorValue(ColorValue.of(0xFFF3E9DCL)));

    private CompositionLocals() {
    }
}

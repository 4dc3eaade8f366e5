package unnamed;

/**
 * Stand-in for the companion of Compose's window-insets rulers: one ruler per inset type bit
 * (WindowInsetsCompat.Type: 1 status bars, 2 navigation bars, 4 caption bar, 8 ime, 16 system
 * gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout) and the waterfall,
 * which has no bit.
 */
public final class StyleTypeCompanion {
    public static final StyleTypeCompanion INSTANCE = new StyleTypeCompanion();
    public static final LabelWithMax bit1Type = new LabelWithMax("status bars");
    public static final LabelWithMax bit2Type = new LabelWithMax("navigation bars");
    public static final LabelWithMax bit4Type = new LabelWithMax("caption bar");
    public static final LabelWithMax bit8Type = new LabelWithMax("ime");
    public static final LabelWithMax bit16Type = new LabelWithMax("system gestures");
    public static final LabelWithMax bit32Type = new LabelWithMax("mandatory system gestures");
    public static final LabelWithMax bit64Type = new LabelWithMax("tappable element");
    public static final LabelWithMax bit128Type = new LabelWithMax("display cutout");
    public static final LabelWithMax unmappedType = new LabelWithMax("waterfall");

    private StyleTypeCompanion() {
    }
}

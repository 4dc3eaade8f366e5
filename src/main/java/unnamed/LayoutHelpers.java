package unnamed;

/** The search field's fixed pieces: its placeholder and its leading icon, a magnifier glyph. */
public final class LayoutHelpers {
    public static final String placeholder = "Rechercher";
    /**
     * Built once as a static and shared by every search field; the icon never changes.
     */
    public static final ComposableLambda leadingIcon = new ComposableLambda(-1250419520, (Action2) (composer, changed) -> {
        CollectionBlocks.text("\u2315", Palette.MUTED, 16, (Composer) composer);
        return UnitValue.INSTANCE;
    }, false);

    private LayoutHelpers() {
    }
}

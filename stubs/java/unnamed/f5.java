package unnamed;

/** Compose's aspectRatio under its short name. */
public final class f5 {
    private f5() {
    }

    public static kb1 m(kb1 modifier, float ratio) {
        return ((UiModifier) modifier).then(new AspectRatioElement(ratio));
    }

    /** Material's Button: a rounded, clickable container of colours' container colour, its content in a row. */
    public static void b(wm0 onClick, kb1 modifier, boolean enabled, Object shape, uk1 colors, Object elevation, Object border,
            ComposableLambda content, ho0 composer, int changed, int defaults) {
        Composer c0 = (Composer) composer;
        ButtonColors palette = (ButtonColors) colors;
        CornerShape corners = shape instanceof CornerShape ? (CornerShape) shape : Shapes.rounded(20f);
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier;
        UiModifier button = ModifierUtils.paddingSym(ComposeScreens.background(ClipUtils.clip(base, corners),
                enabled ? palette.container : palette.disabledContainer, LayoutSupport.RECTANGLE)
                .then(new ClickableElement(null, null, true, enabled, null, null, onClick)), 24f, 10f, 0);
        java.util.HashMap<Object, Object> contentColor = new java.util.HashMap<>();
        contentColor.put(TextUi.LOCAL_CONTENT_COLOR, enabled ? palette.content : palette.disabledContent);
        Layouts.node(c0, RowSupport.rowPolicy(new Arrangement(Arrangement.CENTER, 8f), Alignments.CENTER_VERTICALLY, c0, 0), button,
                () -> c0.provide(contentColor, () -> content.invoke(ScopeInstance.INSTANCE, c0, 0)));
    }

    /** The labelled item of f5.b.a. */
    public static final LabelledItem b = new LabelledItem();

    /** The composable ChipContent calls, unidentified; no job reaches it: it does nothing. */
    public static void h(ch2 content, boolean showBorder, ho0 composer, int changed) {
    }
}

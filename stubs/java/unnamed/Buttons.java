package unnamed;

import java.util.HashMap;

/** Stand-in for Material's Button: a clickable row in its container colour, its content in its content colour. */
public final class Buttons {
    private Buttons() {
    }

    /** Material's Button as the decompiled screens call it: a rounded, clickable container of colours' container colour, its content in a row. */
    public static void Button(Action0 onClick, UiModifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation, Object border,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        CornerShape corners = shape instanceof CornerShape ? (CornerShape) shape : Shapes.rounded(20f);
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Unlike Material's Button, the elevation and border arguments are ignored, no minimum
        // size is applied, and children sit 8 dp apart in the row.
        UiModifier button = ModifierUtils.paddingSym(ComposeScreens.background(ClipUtils.clip(base, corners),
                enabled ? colors.container : colors.disabledContainer, LayoutSupport.RECTANGLE)
                .then(new ClickableElement(null, null, true, enabled, null, null, onClick)), 24f, 10f, 0);
        HashMap<Object, Object> contentColor = new HashMap<>();
        contentColor.put(TextUi.LOCAL_CONTENT_COLOR, enabled ? colors.content : colors.disabledContent);
        Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.CENTER, 8f), Alignments.CENTER_VERTICALLY, composer, 0), button,
                () -> composer.provide(contentColor, () -> content.invoke(ScopeInstance.INSTANCE, composer, 0)));
    }

    public static void button(Action0 onClick, UiModifier modifier, boolean enabled, CornerShape shape, ButtonColorSet colors, Object border,
            PaddingSpec padding, ComposableLambda content, UiComposer composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        ButtonColors shown = (ButtonColors) colors;
        PaddingSpec inner = padding != null ? padding : ButtonStyles.contentPadding;
        CornerShape outline = shape != null ? shape : Shapes.rounded(20f);
        // The border argument is ignored here, though Material draws it.
        UiModifier button = ModifierUtils.paddingSym(UiHelpersKt.applyClickableWithLabel(14, onClick, ComposeScreens.background(
                ClipUtils.clip(modifier, outline), enabled ? shown.container : shown.disabledContainer, LayoutSupport.RECTANGLE), null, enabled),
                inner.horizontal, inner.vertical, 0);
        HashMap<Object, Object> contentColor = new HashMap<>();
        contentColor.put(TextUi.LOCAL_CONTENT_COLOR, enabled ? shown.content : shown.disabledContent);
        Layouts.node(c, RowSupport.rowPolicy(new Arrangement(Arrangement.CENTER, 0), Alignments.CENTER_VERTICALLY, c, 0), button,
                () -> c.provide(contentColor, () -> content.invoke(ScopeInstance.INSTANCE, c, 0)));
    }
}

package unnamed;

/** Stand-in for Compose's clip modifier, and a layout whose content is a composable block. */
public final class ClipUtils {
    private ClipUtils() {
    }

    public static UiModifier clip(UiModifier modifier, CornerShape shape) {
        return modifier.then(new ClipElement(shape));
    }

    public static void Layout(UiModifier modifier, Action2 content, Composer composer, int changed) {
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), modifier, () -> content.invoke(composer, 0));
    }
}

package unnamed;

import android.view.View;

/** Stand-in for Compose's Canvas, border and infinite-transition helpers. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** A node that draws the block through a DrawScope. */
    public static void Canvas(UiModifier modifier, Action1 draw, Composer composer, int changed) {
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), modifier.then(new DrawElement(draw)), null);
    }

    public static UiModifier border(UiModifier modifier, float width, long color, CornerShape shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            View host = composer.view();
            remembered = new InfiniteTransition(host);
            composer.updateRememberedValue(remembered);
        }
        return (InfiniteTransition) remembered;
    }

    public static AnimatedFloat animateFloat(InfiniteTransition transition, float from, float to, AnimationSpecRef spec, String label,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        // Keeps only the first call's from, to and spec, unlike Compose's animateFloat, which
        // updates the running animation when they change.
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new AnimatedFloat(transition, from, to, spec);
            composer.updateRememberedValue(remembered);
        }
        return (AnimatedFloat) remembered;
    }

    /** The end of Compose's withTransform: the canvas restored and the context's size put back. */
    public static void restoreTransform(TransformContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}

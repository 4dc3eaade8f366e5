package unnamed;

import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Stand-in for Compose's Image (an ImageView in a layout node), and Kotlin's list helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); the mask marks defaulted ones (alpha is bit 5). */
    public static void Image(PainterRef painter, String contentDescription, UiModifier modifier, BoxAlignment alignment,
            IndexedBehavior contentScale, float alpha, Composer composer, int changed, int defaults) {
        float shownAlpha = (defaults & 32) != 0 ? 1f : alpha;
        // The alignment argument is ignored and the image always sits top-start; Compose's Image
        // places it by alignment, Center by default.
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, true), modifier == null ? EmptyModifier.INSTANCE : modifier, () -> {
            ImageView view = Leaves.leaf(composer, ImageView.class);
            view.setImageDrawable(painter.drawable);
            view.setContentDescription(contentDescription);
            view.setScaleType((contentScale == null ? ContentScales.FIT : contentScale).scaleType());
            view.setAdjustViewBounds(true);
            view.setAlpha(shownAlpha);
        });
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    public static int sizeOf(Collection<?> collection) {
        return collection.size();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's toMutableList: a new ArrayList of the items. */
    public static <T> java.util.ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new java.util.ArrayList<>(items);
    }
}

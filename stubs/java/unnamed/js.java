package unnamed;

import java.util.List;

/** Kotlin's listOf and Compose's Image under their short name. */
public final class js {
    private js() {
    }

    public static List y(Object[] items) {
        return ListUtils.listOf(items);
    }

    public static void d(xk1 painter, String description, kb1 modifier, BoxAlignment alignment, IndexedBehavior scale, float alpha,
            ho0 composer, int changed, int defaults) {
        ListUtils.Image((PainterRef) painter, description, (UiModifier) modifier, alignment, scale, alpha, (Composer) composer, changed, defaults);
    }
}

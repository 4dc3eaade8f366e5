package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's collection helpers, as the code calls them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(List list) {
        // An empty list goes to Errors.throwNoElement before get(0) is reached.
        if (list.isEmpty()) {
            Errors.throwNoElement();
        }
        return list.get(0);
    }

    /** listOf(vararg): a read-only list of the items. */
    public static List listOf(Object[] items) {
        // The list is backed by the array, so later writes to items show through it.
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** listOf(item). */
    public static List<Object> wrap(Object item) {
        // Size one and immutable; item may be null.
        return Collections.singletonList(item);
    }
}

package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's listOf(vararg). */
public final class Lists {
    private Lists() {
    }

    public static List of(Object[] items) {
        return Arrays.asList(items);
    }
}

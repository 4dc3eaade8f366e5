package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality. */
public final class Equality {
    /** kotlinx.coroutines' NULL symbol: stands for null in atomic state slots. */
    public static final TaggedPair NULL_SLOT = new TaggedPair(0, "NULL");

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null. Otherwise the first value's equals decides, and a null first
        // value never throws.
        return Intrinsics.areEqual(first, second);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality under its short name. */
public final class qx0 {
    private qx0() {
    }

    public static boolean v(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

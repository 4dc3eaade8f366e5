package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality, and Compose's border, under their short name. */
public final class qx0 {
    private qx0() {
    }

    public static boolean v(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static kb1 w(kb1 modifier, float width, long color, CornerShape shape) {
        return DrawUtils.border((UiModifier) modifier, width, color, shape);
    }
}

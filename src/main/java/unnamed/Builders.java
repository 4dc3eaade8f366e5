package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' withContext in the form the code calls it, the continuation passed by hand
 * (typed Object, so Kotlin callers see a plain method).
 */
public final class Builders {
    private Builders() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        // The continuation must be a Kotlin Continuation, or the cast throws ClassCastException.
        return BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }

    /** Compose's spring, as ModifierUtils.spring. */
    public static SpringSpec spring(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        // The mask goes through unchanged, so its bits choose which arguments take spring's
        // defaults.
        return ModifierUtils.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}

/*
 * Thin static wrappers that let Java code build kotlinx.coroutines scopes, run coroutineScope and
 * use Kotlin's equality test.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' CoroutineScope factory and Kotlin's null-safe equality, as the code calls them. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * CoroutineScope adds a Job when the context lacks one, so the scope can be cancelled as a
     * whole.
     */
    public static CoroutineScope scope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Intrinsics.areEqual is true for two nulls, false when only one is null, and otherwise calls
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlinx.coroutines' coroutineScope. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Suspends until the block and every child it launches finish, then returns the block's
        // result.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}

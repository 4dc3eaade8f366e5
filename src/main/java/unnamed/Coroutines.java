package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch in the form the code calls: the mask marks the defaulted context. */
public final class Coroutines {
    /** Alignment.TopStart, R8-merged here: the alignment ContentLambda2's Box asks its policy of. */
    public static final BoxAlignment PRIMARY = Alignments.TOP_START;

    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Bit 1 or a null context gives EmptyCoroutineContext, so only the scope's context
        // applies.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The start mode is always DEFAULT, so the block is scheduled at once.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}

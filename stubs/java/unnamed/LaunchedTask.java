package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose's LaunchedEffect: the block runs as a coroutine in the composition's context
 * from when it is remembered, and is cancelled when it leaves the composition.
 */
public final class LaunchedTask implements RememberObserver {
    public final CoroutineContextRef context;
    public final Action2 block;
    private Job job;

    public LaunchedTask(CoroutineContextRef context, Action2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        // A job still running is not cancelled first, unlike Compose, which cancels it before
        // relaunching.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context.context), context.context, CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Compose's LaunchedEffect over two keys: the block runs again (the last run cancelled) when a key changes. */
    public static void LaunchedEffect(Object first, Object second, Action2 block, Composer composer) {
        boolean changed = composer.changed(first) | composer.changed(second);
        if (composer.rememberedValue() == SlotMarkers.EMPTY || changed) {
            composer.updateRememberedValue(new LaunchedTask(composer.applyContext, block));
        }
    }
}

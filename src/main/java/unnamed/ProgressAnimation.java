package unnamed;

import kotlin.Unit;

/** The progress bar's effect: moves the bar's animatable to the new progress (1 when complete hides it). */
public final class ProgressAnimation implements Action2 {
    public final int progress;
    public final AnimatableFloat animatable;
    public final Object completion;

    public ProgressAnimation(int progress, AnimatableFloat animatable, Object completion) {
        this.progress = progress;
        this.animatable = animatable;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Percent to fraction, capped at 1: 150 gives 1, 40 gives 0.4, over 300 ms.
        animatable.animateTo(Math.min(1f, progress / 100f), new TweenSpec(300, Easings.STANDARD), null);
        return Unit.INSTANCE;
    }
}

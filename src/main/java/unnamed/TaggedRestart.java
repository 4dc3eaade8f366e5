/*
 * A recompose callback that calls one of two composables again with its three captured arguments,
 * chosen by kind.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes again, by kind: 2 ContentBox, 5 AnimatedVisibilityBox. */
public final class TaggedRestart implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final int kind;

    public TaggedRestart(Object first, Object second, Object third, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 2 selects ContentBox; every other kind, not just 5, goes to
        // AnimatedVisibilityBox with the fields cast to its types.
        if (kind == 2) {
            // The changed argument goes unused: the captured flags with the lowest bit set are
            // passed instead.
            UiHelpersKt.ContentBox((UiModifier) first, (AlignmentRef) second, (ComposableBlock) third, (Composer) composer, flags | 1);
        } else {
            UiHelpersKt.AnimatedVisibilityBox((ContentPrefsStore) first, (Action0) second, (Action0) third, (Composer) composer, flags | 1);
        }
        return Unit.INSTANCE;
    }
}

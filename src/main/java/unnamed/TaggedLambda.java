/*
 * Runs one composable call chosen by kind, with first and second holding that call's arguments and
 * flags passed on for the recompose kinds.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable blocks by kind: 4 the content of a box that knows its constraints (its policy and
 * content); 11 recomposes StatBadge; 20 recomposes LoginScreen.
 */
public final class TaggedLambda implements Action2 {
    public final Object first;
    public final int flags;
    public final int kind;
    public final Object second;

    /**
     * Kind 4 form: the policy goes into first, the content into second, flags zero.
     */
    public TaggedLambda(int kind, MeasurePolicyRef policy, ComposableBlock content) {
        this(policy, 0, kind, content);
    }

    public TaggedLambda(Object first, int flags, int kind, Object second) {
        this.first = first;
        this.flags = flags;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 4) {
            // Emits a layout node with the policy and no modifier, running the content with the
            // box scope as its receiver.
            Layouts.node((Composer) composer, (MeasurePolicyRef) first, EmptyModifier.INSTANCE,
                    () -> ((ComposableBlock) second).invoke(Alignments.BOX_SCOPE, composer, 0));
        } else if (kind == 11) {
            UiHelpersKt.StatBadge((StatEntry) first, (StatMode) second, (Composer) composer, flags | 1);
        } else {
            // Every kind other than 4 or 11 ends here, so an unlisted kind composes the login
            // screen.
            UiHelpersKt.LoginScreen((ContentPrefsStore) first, (Action0) second, (Composer) composer, flags | 1);
        }
        return Unit.INSTANCE;
    }
}

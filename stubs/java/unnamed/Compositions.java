package unnamed;

/** Box's measure policy (BoxSupport.boxPolicy) under the name one lambda (ContentLambda2) uses. */
public final class Compositions {
    private Compositions() {
    }

    public static Mutator remember(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxSupport.boxPolicy(alignment, propagateMinConstraints);
    }
}

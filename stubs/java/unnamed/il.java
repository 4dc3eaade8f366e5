package unnamed;

/** Compose's Box policy and Box under their short name. */
public final class il {
    private il() {
    }

    public static MeasurePolicyRef c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return BoxSupport.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(kb1 modifier, ho0 composer, int changed) {
        BoxSupport.Box((UiModifier) modifier, (Composer) composer, changed);
    }
}

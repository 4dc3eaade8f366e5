package unnamed;

/** Stand-in for Compose's SubcomposeLayout. */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    /** SubcomposeLayout: this stand-in composes no slots, leaving an empty box of the modifier. */
    public static void SubcomposeLayout(qc2 state, kb1 modifier, Action2 measure, ho0 composer, int changed) {
        BoxSupport.Box((UiModifier) modifier, (Composer) composer, 0);
    }
}

package unnamed;

/** Compose's clip under its short name. */
public final class px0 {
    private px0() {
    }

    public static kb1 p(kb1 modifier, CornerShape shape) {
        return ClipUtils.clip((UiModifier) modifier, shape);
    }

    /** Compose's SubcomposeLayout: this stand-in composes no slots, leaving an empty box of the modifier. */
    public static void g(qc2 state, kb1 modifier, ln0 measure, ho0 composer, int changed) {
        BoxSupport.Box((UiModifier) modifier, (Composer) composer, 0);
    }
}

package unnamed;

/** Stand-in for Compose's SubcomposeLayout. */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    /** SubcomposeLayout: this stand-in composes no slots, leaving an empty box of the modifier. */
    public static void SubcomposeLayout(SubcomposeLayoutState state, UiModifier modifier, Action2 measure, Composer composer, int changed) {
        BoxSupport.Box(modifier, composer, 0);
    }
}

package unnamed;

/** The sign-in form's widgets, which are the app's shared ones: the divider, the mode tab (a chip), clickable. */
public final class AuthWidgets {
    private AuthWidgets() {
    }

    /**
     * Every argument, including the defaults mask, is passed on as it is.
     */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        UiHelpersKt.HorizontalDivider(modifier, thickness, color, (Composer) composer, changed, defaults);
    }

    public static void modeTab(String label, boolean selected, UiModifier modifier, NoArgFunction onClick, UiComposer composer, int changed) {
        UiHelpersKt.ComposeChip(label, selected, modifier, onClick, (Composer) composer, changed);
    }

    /**
     * The arguments pass straight through; AppContent's buttons call the same helper with flags 15
     * and a null label.
     */
    public static UiModifier clickable(int flags, NoArgFunction onClick, UiModifier modifier, String label, boolean enabled) {
        return UiHelpersKt.applyClickableWithLabel(flags, onClick, modifier, label, enabled);
    }
}

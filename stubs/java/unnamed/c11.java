package unnamed;

/** Compose's Spacer under its short name. */
public final class c11 {
    private c11() {
    }

    public static void a(ho0 composer, UiModifier modifier) {
        SpacerSupport.Spacer((Composer) composer, modifier);
    }
}

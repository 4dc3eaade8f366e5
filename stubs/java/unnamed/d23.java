package unnamed;

/** Compose's padding modifiers under their short names. */
public final class d23 {
    private d23() {
    }

    public static UiModifier I(kb1 modifier, float all) {
        return ModifierUtils.padding((UiModifier) modifier, all);
    }

    public static UiModifier L(kb1 modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.paddingEach((UiModifier) modifier, start, top, end, bottom, mask);
    }

    public static UiModifier K(kb1 modifier, float horizontal, float vertical, int mask) {
        return ModifierUtils.paddingSym((UiModifier) modifier, horizontal, vertical, mask);
    }

    /** The composable ComposeInvoker's first kind calls, unidentified; no job reaches it: it does nothing. */
    public static void f(wm0 state, k70 content, ev scope, ho0 composer, int changed) {
    }
}

package unnamed;

/** Compose's rememberComposableLambda, drawBehind and graphicsLayer under their short name. */
public final class vz0 {
    private vz0() {
    }

    public static ComposableLambda J(int key, Object block, ho0 composer) {
        return InputUtils.composableLambda(key, block, (Composer) composer);
    }

    public static kb1 p(kb1 modifier, Action1 draw) {
        return ((UiModifier) modifier).then(new DrawElement(draw));
    }

    public static kb1 q(kb1 modifier, Action1 layer) {
        return ModifierUtils.graphicsLayer((UiModifier) modifier, layer);
    }
}

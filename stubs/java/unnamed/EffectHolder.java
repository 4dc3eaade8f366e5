package unnamed;

/**
 * Stand-in for Compose's DisposableEffect: the effect runs when remembered; what it returns is
 * disposed when it leaves the composition.
 */
public final class EffectHolder implements RememberObserver {
    public final Action1 effect;
    private Object result;

    public EffectHolder(Action1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (result instanceof DisposableResult) {
            ((DisposableResult) result).dispose();
        }
    }

    /** Compose's DisposableEffect over keys: the effect runs again (the last one undone) when a key changes. */
    public static void DisposableEffect(Object[] keys, Action1 effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        if (composer.rememberedValue() == SlotMarkers.EMPTY || changed) {
            composer.updateRememberedValue(new EffectHolder(effect));
        }
    }
}

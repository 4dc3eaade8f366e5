package unnamed;

/** Stand-in for Compose's animateFloatAsState: a state that follows its target along a spec. */
public final class AnimationSupport {
    public static final SpringSpec DEFAULT_SPRING = new SpringSpec(1f, 1500f, 0.01f);

    private AnimationSupport() {
    }

    public static StateValue animateFloatAsState(float target, Object converter, AnimationSpecRef spec, float visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new AnimatableFloat(target, converter, visibilityThreshold, 0);
            composer.updateRememberedValue(remembered);
        }
        AnimatableFloat animatable = (AnimatableFloat) remembered;
        // Animates straight from composition; Compose instead sends each new target through a
        // channel to a LaunchedEffect.
        if (composer.changedFloat(target) && ((Float) animatable.value()) != target) {
            animatable.animateTo(target, spec, null);
        }
        return animatable.asState();
    }
}

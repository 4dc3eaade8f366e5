package unnamed;

/** Stand-in for Compose's padding, graphicsLayer, animation-spec and bounds helpers (dp, ms). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** padding(start, top, end, bottom); bits of mask mark defaulted sides (0 dp). */
    public static UiModifier paddingEach(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom));
    }

    /** padding(horizontal, vertical); bits of mask mark defaulted ones (0 dp). */
    public static UiModifier paddingSym(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return modifier.then(new PaddingElement(h, v, h, v));
    }

    public static UiModifier graphicsLayer(UiModifier modifier, Action1 block) {
        return modifier.then(new LayerElement(block));
    }

    /** drawBehind: the block draws through a DrawScope behind what follows. */
    public static UiModifier drawBehind(UiModifier modifier, Action1 block) {
        return modifier.then(new DrawElement(block));
    }

    /** tween(duration, easing); bit 2 of mask marks the easing defaulted (FastOutSlowIn). */
    public static AnimationSpecRef tween(int duration, int mask, Easing easing) {
        // A defaulted duration is used as passed, not replaced by Compose's 300 ms.
        return new TweenSpec(duration, (mask & 4) != 0 || easing == null ? Easings.STANDARD : easing);
    }

    public static AnimationSpecRef repeatable(AnimationSpecRef animation, RepeatMode mode, int mask) {
        return new RepeatableSpec(animation, mode == null ? RepeatMode.Restart : mode);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bits of mask mark defaulted ones. */
    public static SpringSpec spring(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new SpringSpec((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? 0.01f : visibilityThreshold);
    }

    public static FloatRect boundsOf(LayoutCoordinatesRef coordinates, boolean clip) {
        return coordinates.bounds(clip);
    }
}

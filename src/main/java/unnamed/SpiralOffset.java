package unnamed;

import kotlin.Unit;

/** Places a radial-menu bubble on the spiral: radius dp along the angle, fading and growing in as it is revealed. */
public final class SpiralOffset implements Action1 {
    public final double angle;
    public final float radius;
    public final float reveal;
    public final int index;

    public SpiralOffset(double angle, float radius, float reveal, int index) {
        this.angle = angle;
        this.radius = radius;
        this.reveal = reveal;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        // radius is in dp. Multiplying by density gives pixels, and angle is in radians.
        float px = radius * layer.density();
        layer.setTranslationX((float) (px * Math.cos(angle)));
        layer.setTranslationY((float) (px * Math.sin(angle)));
        layer.setAlpha(reveal);
        // Scale grows with reveal from 0.6 to 1. For example, reveal 0.5 gives 0.8, while alpha
        // equals reveal.
        layer.setScaleX(0.6f + 0.4f * reveal);
        layer.setScaleY(0.6f + 0.4f * reveal);
        return Unit.INSTANCE;
    }
}

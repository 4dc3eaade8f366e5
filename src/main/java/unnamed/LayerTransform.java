package unnamed;

import kotlin.Unit;

/**
 * Layer blocks driven by an animated value: kind 1 scales the intro logo with its glow; kind 0
 * turns the radial menu's logo as the menu opens.
 */
public final class LayerTransform implements Action1 {
    public final StateValue value;
    public final int kind;

    public LayerTransform(StateValue value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        float current = ((Number) value.getValue()).floatValue();
        // Any kind other than 1 rotates.
        if (kind == 1) {
            layer.setScaleX(current);
            layer.setScaleY(current);
        } else {
            // 1 gives a half turn, so a value of 0.5 turns the logo 90 degrees.
            layer.setRotationZ(180f * current);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/**
 * Draw blocks over an animated value: with an animatable and a percentage, the progress bar's
 * band; with an infinite value and a count (kind 1), embers rising from the bottom and fading.
 */
public final class SweepDraw implements Action1 {
    public final Object value;
    public final int count;
    public final int kind;

    public SweepDraw(AnimatableFloat value, int progress) {
        this(value, progress, 0);
    }

    public SweepDraw(Object value, int count, int kind) {
        this.value = value;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SceneCanvas draw = (SceneCanvas) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (kind == 1) {
            float time = ((AnimatedFloat) value).getValue();
            for (int i = 0; i < count; i++) {
                // Each ember has its own lane and phase, from the golden ratio, so they never line up.
                float lane = (i * 0.618034f) % 1f;
                // The i / count offsets spread the embers evenly over one cycle. As the phase
                // grows from 0 to 1, an ember rises from the bottom to the top and fades from 0.85
                // alpha to 0.
                float phase = (time + i / (float) count) % 1f;
                float x = draw.width * (0.05f + 0.9f * lane);
                float y = draw.height * (1f - phase);
                paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(0.85f * (1f - phase), Palette.ACCENT)));
                // Radii run from 1.5 to 4 dp, varied per ember with a second fixed step of
                // 0.381966.
                draw.canvas.drawCircle(x, y, draw.toPx(1.5f + 2.5f * ((i * 0.381966f) % 1f)), paint);
            }
        } else {
            // The band's opacity is 1 minus the animated value, so it fades out as that value
            // nears 1.
            float shown = 1f - ((Number) ((AnimatableFloat) value).value()).floatValue();
            paint.setColor(ColorValue.toArgb(ColorValue.withAlpha(0.9f * shown, Palette.ACCENT)));
            // count is a percentage capped at 100. For example, 40 fills 40% of the width in a
            // band 3 dp tall.
            draw.canvas.drawRect(0, 0, draw.width * Math.min(100, count) / 100f, draw.toPx(3f), paint);
        }
        return Unit.INSTANCE;
    }
}

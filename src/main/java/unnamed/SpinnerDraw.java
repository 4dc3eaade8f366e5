/*
 * Draws a 270° ember arc whose start angle comes from the uptime clock, so each later call shows
 * it turned further.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

import kotlin.Unit;

/** The loading indicator: an ember arc in the middle of its area, turning with time. */
public final class SpinnerDraw implements Action1 {
    public final int kind;

    public SpinnerDraw(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SceneCanvas draw = (SceneCanvas) scope;
        float radius = draw.toPx(18f);
        float cx = draw.width / 2f;
        // Centred across, but never lower than three radii from the top: at 36 px radius in a 1000
        // px area, cy = min(500, 108) = 108.
        float cy = Math.min(draw.height / 2f, radius * 3);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(draw.toPx(3f));
        paint.setColor(ColorValue.toArgb(Palette.ACCENT));
        // One full turn per 1200 ms: 300 ms into a cycle the arc starts at 90°.
        float start = (SystemClock.uptimeMillis() % 1200) * 360f / 1200f;
        draw.canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), start, 270f, false, paint);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

/** Stand-in for Material's CircularProgressIndicator: an arc of the colour, turning with time. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /**
     * Unlike Material, this stub ignores trackColor, strokeCap and gapSize, so no track is drawn
     * and the arc ends are not capped.
     */
    public static void CircularProgressIndicator(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        float stroke = strokeWidth > 0f ? strokeWidth : 4f;
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        DrawUtils.Canvas(SizeUtils.size(base, 40f), scope -> {
            SceneCanvas draw = (SceneCanvas) scope;
            float inset = draw.toPx(stroke) / 2f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(draw.toPx(stroke));
            paint.setColor(ColorValue.toArgb(color));
            float start = (SystemClock.uptimeMillis() % 1200) * 360f / 1200f;
            draw.canvas.drawArc(new RectF(inset, inset, draw.width - inset, draw.height - inset), start, 270f, false, paint);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}

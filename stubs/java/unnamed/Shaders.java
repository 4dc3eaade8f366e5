package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.List;

/** Turns a colour or a gradient brush into the paint that fills a box. */
final class Shaders {
    private Shaders() {
    }

    static void fill(Paint paint, long color, Object brush, RectF box) {
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        if (brush instanceof GradientBrush) {
            GradientBrush gradient = (GradientBrush) brush;
            int[] colors = argb(gradient.colors);
            paint.setColor(0xFF000000);
            Shader shader;
            if (gradient.radial) {
                // An infinite radius becomes half the box's larger side, where Compose's radial
                // gradient takes half the smaller side.
                float radius = Float.isInfinite(gradient.radius) ? Math.max(box.width(), box.height()) / 2f : gradient.radius;
                shader = new RadialGradient(box.centerX(), box.centerY(), Math.max(1f, radius), colors, null, Shader.TileMode.CLAMP);
            } else if (gradient.vertical) {
                shader = new LinearGradient(0, box.top, 0, box.bottom, colors, null, Shader.TileMode.CLAMP);
            } else {
                shader = new LinearGradient(box.left, 0, box.right, 0, colors, null, Shader.TileMode.CLAMP);
            }
            paint.setShader(shader);
        } else {
            paint.setColor(ColorValue.toArgb(color));
        }
    }

    static int[] argb(List<?> colors) {
        // A single colour is repeated to make two stops, where Compose rejects a gradient of fewer
        // than two colours.
        int[] out = new int[Math.max(2, colors.size())];
        for (int i = 0; i < out.length; i++) {
            Object color = colors.get(Math.min(i, colors.size() - 1));
            out[i] = ColorValue.toArgb(color instanceof ColorValue ? ((ColorValue) color).value : (Long) color);
        }
        return out;
    }
}

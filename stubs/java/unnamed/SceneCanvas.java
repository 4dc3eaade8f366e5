package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Compose's DrawScope over an android.graphics.Canvas: the area's size in pixels
 * (width and height packed as float bits), dp to pixels, and the drawing calls that the app uses.
 */
public class SceneCanvas {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SceneCanvas(Canvas canvas, float width, float height, float density, float left, float top) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        canvas.translate(left, top);
    }

    public final long getSize() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    public final float toPx(float dp) {
        return dp * density;
    }
}

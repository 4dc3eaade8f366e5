package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's DrawTransform: transforms of the canvas being drawn on. */
public final class DrawTransformer {
    public final Canvas canvas;

    public DrawTransformer(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Turns what is drawn next by degrees (clockwise) about the pivot, an offset packed as float bits. */
    public final void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /** Turns what is drawn next by degrees (clockwise) about the origin. */
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    public final void scale(float scaleX, float scaleY) {
        canvas.scale(scaleX, scaleY);
    }
}

/*
 * Paints a strip one toPx(1.5f) thick along the bottom edge of the draw area, using an
 * anti-aliased paint in the given colour. kind is not read.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/** A draw block in the content colour: kind 0 underlines its area. */
public final class Underline implements Action1 {
    public final int kind;
    public final long color;

    public Underline(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        SceneCanvas draw = (SceneCanvas) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        float thickness = draw.toPx(1.5f);
        // The strip spans the full width, from height minus thickness down to height. For example,
        // a thickness of 3 px on a 48 px tall area covers rows 45 to 48.
        draw.canvas.drawRect(0, draw.height - thickness, draw.width, draw.height, paint);
        return Unit.INSTANCE;
    }
}

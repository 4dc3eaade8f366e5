package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/** A divider: a line of the given thickness (dp) and colour across its area. */
public final class LineDraw implements Action1 {
    public final float thickness;
    public final long color;

    public LineDraw(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        SceneCanvas draw = (SceneCanvas) scope;
        Paint paint = new Paint();
        paint.setColor(ColorValue.toArgb(color));
        // Drawn from the top edge; thickness is converted from dp, so 1 dp is 3 px at density 3.
        draw.canvas.drawRect(0, 0, draw.width, draw.toPx(thickness), paint);
        return Unit.INSTANCE;
    }
}

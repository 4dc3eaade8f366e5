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

    // Compose's DrawScope drawing calls as the game renderer makes them: the scope comes first, offsets
    // and sizes are packed float bits (image ones packed ints), styles are a StrokeStyle or null (fill),
    // and bits of mask mark the defaulted arguments by their place in Compose's parameter list.

    /** drawRect(brush, topLeft, size, alpha, style): mask bits 1-4; a defaulted size reaches the far corner. */
    public static void fillRect(SceneCanvas scope, GradientBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
        // A defaulted size here is the whole area's size added to topLeft, so a non-zero topLeft
        // runs the box past the far corner; Compose's default is the area's size less topLeft.
        android.graphics.RectF box = scope.box((mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.getSize() : size);
        scope.canvas.drawRect(box, scope.paintFor(0L, brush, box, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** drawRect(color, topLeft): the area from topLeft on (mask bit 1 defaults it to the corner). */
    public static void drawRect(SceneCanvas scope, long color, long topLeft, int mask) {
        // The box is topLeft plus the whole area's size; Compose's default size stops at the far
        // corner.
        android.graphics.RectF box = scope.box((mask & 2) != 0 ? 0L : topLeft, scope.getSize());
        scope.canvas.drawRect(box, scope.paintFor(color, null, box, 1f, null));
    }

    /** drawRect(color, topLeft, size, style) with the size's width and height each packed in both halves of its own long. */
    public static void drawRect(SceneCanvas scope, long color, long topLeft, long width, long height, Object style, int mask) {
        android.graphics.RectF box = scope.box(topLeft, width & 0xFFFFFFFF00000000L | height & 0xFFFFFFFFL);
        scope.canvas.drawRect(box, scope.paintFor(color, null, box, 1f, style));
    }

    /** drawLine(color, start, end, strokeWidth): mask bit 3 defaults the width (hairline). */
    public static void drawLine(SceneCanvas scope, long color, long start, long end, float strokeWidth, int mask) {
        Paint p = scope.paintFor(color, null, null, 1f, new StrokeStyle((mask & 8) != 0 ? 0f : strokeWidth, 0f, 0, 0, 30));
        scope.canvas.drawLine(x(start), y(start), x(end), y(end), p);
    }

    /** drawCircle(color, radius, center, alpha, style): mask bit 2 centres it, bit 4 fills it. */
    public static void drawCircle(SceneCanvas scope, long color, float radius, long center, Object style, int mask) {
        long c = (mask & 4) != 0 ? (long) Float.floatToRawIntBits(scope.width / 2f) << 32 | Float.floatToRawIntBits(scope.height / 2f) & 0xFFFFFFFFL : center;
        scope.canvas.drawCircle(x(c), y(c), Math.max(0f, radius), scope.paintFor(color, null, null, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style): mask bit 4 fills it. */
    public static void drawRoundRect(SceneCanvas scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        android.graphics.RectF box = scope.box(topLeft, size);
        scope.canvas.drawRoundRect(box, x(cornerRadius), y(cornerRadius), scope.paintFor(color, null, box, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawPath(path, color, alpha, style): mask bit 3 fills it. */
    public static void drawPath(SceneCanvas scope, ShapePath path, long color, Object style, int mask) {
        scope.canvas.drawPath(path.path, scope.paintFor(color, null, null, 1f, (mask & 8) != 0 ? null : style));
    }

    /** drawPath(path, brush, alpha, style): mask bit 2 defaults alpha to 1, bit 3 fills it. */
    public static void drawPathWithBrush(SceneCanvas scope, ShapePath path, GradientBrush brush, float alpha, Object style, int mask) {
        android.graphics.RectF bounds = new android.graphics.RectF();
        path.path.computeBounds(bounds, true);
        scope.canvas.drawPath(path.path, scope.paintFor(0L, brush, bounds, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style));
    }

    /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha): IntOffset / IntSize packed ints; mask bits 1-2 take the whole image. */
    public static void drawImage(SceneCanvas scope, SpriteImage image, long srcOffset, long dstOffset, long dstSize, float alpha, Object colorFilter,
            int blendMode, int mask) {
        if (image == null || image.bitmap == null) {
            return;
        }
        int left = (int) (dstOffset >> 32);
        int top = (int) dstOffset;
        android.graphics.Rect dst = new android.graphics.Rect(left, top, left + (int) (dstSize >> 32), top + (int) dstSize);
        Paint p = scope.paintFor(ColorValue.BLACK, null, null, (mask & 32) != 0 ? 1f : alpha, null);
        p.setFilterBitmap(true);
        // srcOffset, colorFilter and blendMode are ignored and the whole bitmap is drawn; Compose
        // draws only the source rectangle, with the filter and blend mode.
        scope.canvas.drawBitmap(image.bitmap, null, dst, p);
    }

    /** drawOval(color, topLeft, size), filled. */
    public final void drawOval(long color, long topLeft, long size) {
        android.graphics.RectF box = box(topLeft, size);
        canvas.drawOval(box, paintFor(color, null, box, 1f, null));
    }

    /** The draw context: the canvas, the size, and the transform (withTransform's save and restore are the caller's). */
    public final TransformContext getTransformContext() {
        return new TransformContext(canvas, getSize());
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private android.graphics.RectF box(long topLeft, long size) {
        return new android.graphics.RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size));
    }

    /** The paint for a colour or a brush over a box, at an alpha, filled or stroked. */
    private Paint paintFor(long color, GradientBrush brush, android.graphics.RectF box, float alpha, Object style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush instanceof RadialBrush) {
            RadialBrush radial = (RadialBrush) brush;
            p.setShader(new android.graphics.RadialGradient(x(radial.center), y(radial.center), Math.max(1f, radial.radius),
                    Shaders.argb(radial.colors), null, android.graphics.Shader.TileMode.CLAMP));
        } else if (brush != null) {
            Shaders.fill(p, color, brush, box == null ? new android.graphics.RectF(0, 0, width, height) : box);
        } else {
            p.setColor(ColorValue.toArgb(color));
        }
        p.setAlpha(Math.round(p.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke.width);
            p.setStrokeMiter(stroke.miter);
            p.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            p.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return p;
    }
}

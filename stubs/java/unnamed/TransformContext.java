package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for Compose's DrawContext: the canvas being drawn on, the size of the area (packed float
 * bits) and its transform.
 */
public final class TransformContext implements DrawScopeHost {
    private final Canvas canvas;
    private long size;
    public final Object transform;

    public TransformContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTransformer(canvas);
    }

    public final Canvas getCanvas() {
        return canvas;
    }

    @Override
    public final DrawTransformer getTransform() {
        return (DrawTransformer) transform;
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public final void setSize(long size) {
        this.size = size;
    }
}

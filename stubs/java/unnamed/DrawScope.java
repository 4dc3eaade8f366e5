package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's DrawScope under its own name; every scope the stand-in makes is one. */
public final class DrawScope extends SceneCanvas {
    public DrawScope(Canvas canvas, float width, float height, float density, float left, float top) {
        super(canvas, width, height, density, left, top);
    }

    public final long size() {
        return getSize();
    }
}

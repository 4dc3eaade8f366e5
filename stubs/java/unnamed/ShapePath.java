package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's Path on Android: an android.graphics.Path. */
public final class ShapePath {
    public final Path path = new Path();

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}

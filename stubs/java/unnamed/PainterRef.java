package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for Compose's Painter: the drawable an image shows. */
public final class PainterRef implements xk1 {
    public final Drawable drawable;

    public PainterRef(Drawable drawable) {
        this.drawable = drawable;
    }
}

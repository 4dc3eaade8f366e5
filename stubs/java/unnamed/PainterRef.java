package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for Compose's Painter: the drawable an image shows. */
public final class PainterRef {
    public final Drawable drawable;

    public PainterRef(Drawable drawable) {
        this.drawable = drawable;
    }
}

package unnamed;

import android.widget.ImageView;

/** Stand-in for Compose's ContentScale, as the image view's scale type. */
public final class ContentScales {
    public static final ImageView.ScaleType FIT = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType CROP = ImageView.ScaleType.CENTER_CROP;
    public static final ImageView.ScaleType FILL_BOUNDS = ImageView.ScaleType.FIT_XY;

    private ContentScales() {
    }
}

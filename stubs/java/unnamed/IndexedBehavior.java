package unnamed;

import android.widget.ImageView;

/**
 * Stand-in for Compose's ContentScale (kinds 1 fit, 2 crop, 3 fill bounds), shown through the
 * image view's scale type. Kind 15 is the scale-factor holder, which scales nothing.
 */
public final class IndexedBehavior {
    public final int kind;

    public IndexedBehavior(int kind) {
        this.kind = kind;
    }

    public final ImageView.ScaleType scaleType() {
        return kind == 2 ? ImageView.ScaleType.CENTER_CROP : kind == 3 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER;
    }
}

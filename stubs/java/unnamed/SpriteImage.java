package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Stand-in for Compose's ImageBitmap on Android: a bitmap, made from a drawable resource (imageResource). */
public final class SpriteImage {
    public final Bitmap bitmap;

    public SpriteImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static SpriteImage imageResource(Resources resources, int id) {
        return new SpriteImage(BitmapFactory.decodeResource(resources, id));
    }
}

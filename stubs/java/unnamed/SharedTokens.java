package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Material tokens the button colours read (container, disabled container and its alpha), Compose's
 * float converter, and, as an instance, AndroidX's StartActivityForResult contract (kind 0).
 */
public final class SharedTokens implements ResultContract {
    public static final ColorToken containerToken = ColorToken.PRIMARY;
    public static final ColorToken disabledContainerToken = ColorToken.ON_SURFACE;
    public static final float disabledContainerAlpha = 0.12f;
    public static final Object floatConverter = new Object();

    public final int kind;

    public SharedTokens(int kind) {
        this.kind = kind;
    }

    @Override
    public final void launch(Activity activity, int requestCode, Object input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}

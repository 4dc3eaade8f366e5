package unnamed;

import android.view.ViewGroup;

/** Stand-in for AndroidX activity-compose's default layout parameters of setContent's view. */
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeDefaults() {
    }
}

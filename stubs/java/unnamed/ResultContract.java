package unnamed;

import android.app.Activity;

/** Stand-in for AndroidX ActivityResultContract: how a request is launched from an activity. */
public interface ResultContract {
    void launch(Activity activity, int requestCode, Object input);
}

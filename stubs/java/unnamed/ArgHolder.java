package unnamed;

import android.app.Activity;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for AndroidX pieces the code reaches under this name: the activity-result contract
 * (kind 2 requests one runtime permission) and CoroutineContext.plus.
 */
public final class ArgHolder {
    public final int kind;

    public ArgHolder(int kind) {
        this.kind = kind;
    }

    public final void launch(Activity activity, int requestCode, Object input) {
        activity.requestPermissions(new String[] {(String) input}, requestCode);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

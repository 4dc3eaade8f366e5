package unnamed;

import android.app.Activity;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for AndroidX pieces the code reaches under this name: the activity-result contract
 * that requests one runtime permission (kind 2), and CoroutineContext.plus.
 */
public final class ArgHolder implements ResultContract {
    public final int kind;

    public ArgHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void launch(Activity activity, int requestCode, Object input) {
        activity.requestPermissions(new String[] {(String) input}, requestCode);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}

package unnamed;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX ContextCompat.checkSelfPermission. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // No null-permission check, unlike ContextCompat.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

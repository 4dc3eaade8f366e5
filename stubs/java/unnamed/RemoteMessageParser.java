package unnamed;

import android.os.Bundle;

/**
 * Stand-in for Firebase Messaging's NotificationParams: reads a message's notification keys,
 * "gcm.n.*", or their older "gcm.notification.*" spelling.
 */
public final class RemoteMessageParser {
    public final Bundle bundle;

    public RemoteMessageParser(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A message carries a notification part when "gcm.n.e" (or "gcm.notification.e") is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public final String getString(String key) {
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            key = key.replace("gcm.n.", "gcm.notification.");
        }
        return bundle.getString(key);
    }
}

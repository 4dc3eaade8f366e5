package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for AndroidX AccessibilityActionCompat: an action id and label. */
public final class ActionCompat {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public ActionCompat(Object original, int id, CharSequence label, Object command) {
        // Ignores original and command; AndroidX keeps both.
        this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}

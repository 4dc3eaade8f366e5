package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for AndroidX AccessibilityNodeInfoCompat over a platform node info. */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public final void addAction(ActionCompat action) {
        nodeInfo.addAction(action.action);
    }
}

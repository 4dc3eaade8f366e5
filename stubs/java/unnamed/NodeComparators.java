package unnamed;

import android.view.ViewParent;

import java.util.Comparator;

/** Stand-in for Compose's DepthSortedSet comparator: shallower layout nodes first, then by identity. */
public final class NodeComparators {
    public static final Comparator<LayoutNode> BY_DEPTH = (first, second) -> {
        int byDepth = Integer.compare(depth(first), depth(second));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };

    private NodeComparators() {
    }

    static int depth(LayoutNode node) {
        int depth = 0;
        // Counts depth by walking parents on every comparison; Compose reads a stored depth.
        for (ViewParent parent = node.getParent(); parent instanceof LayoutNode; parent = parent.getParent()) {
            depth++;
        }
        return depth;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's SemanticsNode: its configuration, position and children. */
public final class SemanticsNodeRef {
    public final SemanticsConfig unmergedConfig = new SemanticsConfig();
    public final List<SemanticsNodeRef> children = new ArrayList<>();
    public final LayoutPosition position;

    public SemanticsNodeRef(LayoutPosition position) {
        this.position = position;
    }

    public final SemanticsConfig config() {
        return unmergedConfig;
    }

    public final LayoutPosition coordinates() {
        return position;
    }

    public static List childrenOf(int flags, SemanticsNodeRef node) {
        return node.children;
    }

    /** A node's position, x and y packed as float bits. */
    public interface LayoutPosition {
        long position();
    }
}

package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's DelegatingNode: a node with the nodes it delegates to (K0 adds, L0 removes). */
public abstract class t50 extends jb1 {
    public final ArrayList<s50> delegates = new ArrayList<>();

    public final s50 K0(s50 node) {
        delegates.add(node);
        return node;
    }

    public final void L0(s50 node) {
        delegates.remove(node);
    }
}

/*
 * Iterator over the entries of a LinkedEntryMap, starting at map.start and following next links,
 * that also observes removals. When the current entry is removed, onNodeRemoved steps back to its
 * previous entry, or back before the start when there is none, so the following next() reads that
 * entry's next link.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalObserver implements Iterator {
    public LinkedEntry current;
    public boolean beforeStart;
    public final LinkedEntryMap map;

    public NodeIterator(LinkedEntryMap map) {
        this.map = map;
        this.beforeStart = true;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry node) {
        LinkedEntry currentNode = this.current;
        if (node == currentNode) {
            LinkedEntry previous = currentNode.previous;
            this.current = previous;
            this.beforeStart = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (!this.beforeStart) {
            LinkedEntry node = this.current;
            return (node == null || node.next == null) ? false : true;
        }
        if (this.map.start == null) {
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.beforeStart) {
            this.beforeStart = false;
            this.current = this.map.start;
        } else {
            LinkedEntry node = this.current;
            // Past the end current becomes null and null is returned rather than an exception.
            this.current = node != null ? node.next : null;
        }
        return this.current;
    }
}

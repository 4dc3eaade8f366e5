package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's lazy-list interval content: the intervals added in order. */
public final class LazyContent {
    public final ArrayList<LazyItem> intervals = new ArrayList<>();

    public final void addItem(int count, LazyItem item) {
        item.count = count;
        intervals.add(item);
    }
}

package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

/** Stand-in for AndroidX customview's PoolingContainer: each view's listener holder (kept per view). */
public final class ViewTrees {
    private static final WeakHashMap<View, Holder> HOLDERS = new WeakHashMap<>();

    private ViewTrees() {
    }

    public static synchronized Holder owner(View view) {
        Holder holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new Holder();
            HOLDERS.put(view, holder);
        }
        return holder;
    }

    /** The pooling-container listeners of one view. */
    public static final class Holder {
        public final ArrayList<Tracker> disposables = new ArrayList<>();
    }
}

package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.mirilia.app.R;

/** Stand-in for AndroidX ViewTreeLifecycleOwner: the owner tagged on a view or its nearest parent. */
public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    static Object find(View view, int tag) {
        while (view != null) {
            Object owner = view.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

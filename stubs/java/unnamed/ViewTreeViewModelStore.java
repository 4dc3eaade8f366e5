/*
 * Looks up the nearest tagged view-model store owner.
 */
package unnamed;

import android.view.View;

import com.mirilia.app.R;

/** Stand-in for AndroidX ViewTreeViewModelStoreOwner. */
public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycle.find(view, R.id.view_tree_view_model_store_owner);
    }
}

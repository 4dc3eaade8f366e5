package unnamed;

import android.view.View;

import com.mirilia.app.R;

import kotlin.coroutines.CoroutineContext;

/** Shared helpers: the context that background work runs in, and the view tree's saved-state owner. */
public final class AppUtils {
    private AppUtils() {
    }

    public static CoroutineContext ioDispatcher() {
        // Blocking work such as disk and network calls runs here rather than on the main thread.
        return Dispatchers.IO;
    }

    public static Object findSavedStateOwner(View view) {
        // Returns Object, so callers cast the owner themselves.
        return ViewTreeLifecycle.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}

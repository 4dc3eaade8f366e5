package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for AndroidX LocalViewModelStoreOwner: the composition's view-model store owner. */
public final class LocalOwners {
    public static final LocalKey LOCAL_VIEW_MODEL_STORE_OWNER = new LocalKey("LocalViewModelStoreOwner", null);

    private LocalOwners() {
    }

    /** The provided owner, else the first owner among the composition's contexts. */
    public static ViewModelStoreOwnerRef currentOwner(Composer composer) {
        Object owner = composer.consume(LOCAL_VIEW_MODEL_STORE_OWNER);
        for (Object context = composer.consume(CompositionLocals.LOCAL_CONTEXT); owner == null && context instanceof Context;
                context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null) {
            if (context instanceof ViewModelStoreOwnerRef) {
                owner = context;
            }
        }
        return (ViewModelStoreOwnerRef) owner;
    }
}

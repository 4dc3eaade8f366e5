package unnamed;

/** Compose and AndroidX helpers the code calls under this name: sp, requireContext, viewModel. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static void requireContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
    }

    /** The owner's view model of the class, made by the factory the first time. */
    public static BaseViewModel viewModel(KClassRef viewModelClass, ViewModelStoreOwnerRef owner, String key, ViewModelFactory factory,
            Object extras, Composer composer) {
        // Uses getName, not the canonical name AndroidX's default key uses, so nested classes get
        // other keys.
        String storeKey = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.javaClass.getName();
        BaseViewModel viewModel = owner.store().get(storeKey);
        if (viewModel == null) {
            viewModel = factory.create(viewModelClass, extras);
            owner.store().put(storeKey, viewModel);
        }
        return viewModel;
    }

    /** Sets the node's compound key hash, then runs its attach hook (the key updater). */
    public static void updateCompoundKey(int hash, UiComposer composer, NodeSetter setter, UiComposer attachComposer, KeyUpdater hook) {
        NodeUpdates.setKeyHash(composer, hash, setter);
        NodeUpdates.applyKeyUpdate(attachComposer, hook);
    }
}

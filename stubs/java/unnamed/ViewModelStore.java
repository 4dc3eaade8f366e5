package unnamed;

import java.util.HashMap;

/** Stand-in for AndroidX ViewModelStore: the view models of an owner, by key, cleared with it. */
public final class ViewModelStore {
    private final HashMap<String, BaseViewModel> viewModels = new HashMap<>();

    public final BaseViewModel get(String key) {
        return viewModels.get(key);
    }

    public final void put(String key, BaseViewModel viewModel) {
        BaseViewModel old = viewModels.put(key, viewModel);
        if (old != null) {
            old.clear();
        }
    }

    public final void clear() {
        for (BaseViewModel viewModel : viewModels.values()) {
            viewModel.clear();
        }
        viewModels.clear();
    }
}

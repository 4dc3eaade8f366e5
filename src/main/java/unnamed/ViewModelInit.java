package unnamed;

/**
 * The view-model initializers over the app's ContentPrefsStore (viewModelFactory { initializer }):
 * kind 0 makes the ProfileViewModel, kind 1 the AuthViewModel. The creation extras are not read.
 */
public final class ViewModelInit implements Action1 {
    public final ContentPrefsStore store;
    public final int kind;

    public ViewModelInit(ContentPrefsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        // Each call builds a new view model, and both kinds share this one store.
        switch (kind) {
            case 0:
                return new ProfileViewModel(store);
            case 1:
                return new AuthViewModel(store);
            default:
                Errors.noWhenBranch();
                return null;
        }
    }
}

/*
 * Keeps one ProfileUiState in observable state and replaces it whole on every change. The
 * constructor refreshes at once, so a new model starts loading when a session exists.
 * ProfileRefreshCoroutine then does the work in the mode refresh or signOut chooses.
 */
package unnamed;

/**
 * The profile screen's view model: loads the signed-in user's profile (ProfileRefreshCoroutine case
 * 1) and signs out (case 0). Signed out, nothing is loaded.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final MutableStateRef<ProfileUiState> uiState;
    public final ProfileRepository repository;

    @SuppressWarnings("unchecked")
    public ProfileViewModel(ContentPrefsStore store) {
        this.repository = new ProfileRepository(store.api);
        this.uiState = StateUtils.mutableStateOf(new ProfileUiState(false, false, null, false, null, 0));
        // Runs after uiState is set, because refresh reads uiState.getValue().
        refresh();
    }

    public final void refresh() {
        // Without a session the state is reset, which drops any profile shown before.
        if (!BackendApi.hasSession()) {
            uiState.setValue(new ProfileUiState(false, false, null, false, null, 0));
            return;
        }
        ProfileUiState current = uiState.getValue();
        // Keeps the last profile and its cached flag, so the screen does not go blank while
        // loading; the old error is cleared.
        uiState.setValue(new ProfileUiState(true, true, current.profile, current.cached, null, 0));
        Coroutines.launch(viewModelScope, null, new ProfileRefreshCoroutine(this, null, 1), 1);
    }

    public final void signOut() {
        Coroutines.launch(viewModelScope, null, new ProfileRefreshCoroutine(this, null, 0), 1);
    }
}

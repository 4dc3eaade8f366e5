/*
 * View model holding the search screen's state, which it reloads as soon as it is constructed.
 */
package unnamed;

public final class SearchViewModel extends BaseViewModel {
    public final ObservableState uiState;
    public final ContentPrefsStore contentStore;

    public SearchViewModel(ContentPrefsStore contentPrefsStore) {
        this.contentStore = contentPrefsStore;
        this.uiState = StateFactory.mutableStateOf(new SearchState(true, "", FilterType.ALL, SearchMode.SEARCH, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, false, null));
        reload();
    }

    public final void reload() {
        // copy$default with mask 254 keeps the current second through eighth values, sets the
        // first to true and the ninth to null, before a SignInCoroutine is launched in the view
        // model's scope.
        uiState.setValue(SearchState.copy$default((SearchState) uiState.getValue(), true, null, null, null, null, null, null, false, null, 254));
        CoroutineLauncher.launch$default(ScopeProvider.viewModelScope(this), null, new SignInCoroutine(this, null, 0), 3);
    }
}

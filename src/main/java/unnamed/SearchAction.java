package unnamed;

/**
 * The collection screen's callbacks on its view model, by kind: 0 the query typed (String), 1 the
 * mode chosen (SearchMode), 2 the category chosen (FilterType), 3 an item opened (Article): it goes
 * first in the reading history, then to the shell's onOpen; 4 an item's favourite toggled (Article).
 */
public final class SearchAction implements Transform {
    public final SearchViewModel viewModel;
    public final Action1 onOpen;
    public final int kind;

    public SearchAction(SearchViewModel viewModel, Action1 onOpen, int kind) {
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ObservableState state = viewModel.uiState;
        SearchState current = (SearchState) state.getValue();
        switch (kind) {
            case 0:
                // Mask 509 is all nine bits but 2, so only the query is replaced.
                state.setValue(SearchState.copy$default(current, false, (String) value, null, null, null, null, null, false, null, 509));
                break;
            case 1:
                // Mask 503 is all bits but 8, so only the mode is replaced.
                state.setValue(SearchState.copy$default(current, false, null, null, (SearchMode) value, null, null, null, false, null, 503));
                break;
            case 2:
                // Mask 507 is all bits but 4, so only the filter is replaced.
                state.setValue(SearchState.copy$default(current, false, null, (FilterType) value, null, null, null, null, false, null, 507));
                break;
            case 4:
                // The favourite is toggled first, then the list is read back from the repository,
                // so the state shows the toggle. Mask 479 replaces only favorites.
                viewModel.contentStore.toggleFavorite((Article) value);
                state.setValue(SearchState.copy$default(current, false, null, null, null, null, viewModel.contentStore.repository.favorites(), null,
                        false, null, 479));
                break;
            // Every kind other than 0, 1, 2 and 4 lands here, not just 3, and the value must be an
            // Article.
            default:
                Article item = (Article) value;
                PersonalLibrary library = viewModel.contentStore.repository;
                // The item is recorded before the history is read, so it already heads the new
                // list. onOpen runs only after the state is set, and it may be null.
                ReadingHistory.record(library, item, System.currentTimeMillis());
                state.setValue(SearchState.copy$default(current, false, null, null, null, null, null, new PayloadHolder(library.preferences, 4).getHistory(), false,
                        null, 447));
                if (onOpen != null) {
                    onOpen.invoke(item);
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}

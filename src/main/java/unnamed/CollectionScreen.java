package unnamed;

/**
 * The collection screen, "MA COLLECTION" (search and history): its view model lives as long as
 * the screen is composed; the list (PathDrawLambda's list body) shows the header, the search field,
 * the mode and category chips, the offline banner, loading, error and empty states, the clear-history
 * button and the items. An opened item goes to the reading history, then to onOpen.
 */
public final class CollectionScreen {
    private CollectionScreen() {
    }

    public static void show(ContentPrefsStore store, Action1 onOpen, Composer composer) {
        // A fixed group key; it must pair with end(false) below.
        composer.startReplaceGroup(-1783021592);
        Object remembered = composer.rememberedValue();
        // A first composition holds no Owner yet, so one is made and remembered; as a
        // RememberObserver it learns when the screen leaves.
        if (!(remembered instanceof Owner)) {
            remembered = new Owner(new SearchViewModel(store));
            composer.updateRememberedValue(remembered);
        }
        SearchViewModel viewModel = ((Owner) remembered).viewModel;
        SearchState state = (SearchState) viewModel.uiState.getValue();
        // Retry and clear-history call the view model's reload and clearHistory.
        ReceiverLambda retry = new ReceiverLambda(0, viewModel, SearchViewModel.class, "reload", "reload()V", 0, 2);
        ReceiverLambda clearHistory = new ReceiverLambda(0, viewModel, SearchViewModel.class, "clearHistory", "clearHistory()V", 0, 1);
        // SearchAction kind 3 is the only one given onOpen.
        PathDrawLambda list = new PathDrawLambda(state, new SearchAction(viewModel, null, 0), new SearchAction(viewModel, null, 1),
                new SearchAction(viewModel, null, 2), retry::invoke, clearHistory::invoke, new SearchAction(viewModel, onOpen, 3),
                new SearchAction(viewModel, null, 4));
        // 20 horizontal and 24 vertical padding, with 14 between items.
        LazyLists.column(list, ModifierUtils.paddingSym(SizeUtils.FILL_MAX_SIZE, 20f, 24f, 0), 14f, composer);
        // Closes the group started at the top of show.
        composer.end(false);
    }

    /** Keeps the view model while the screen is composed; clears it when the screen leaves. */
    static final class Owner implements RememberObserver {
        final SearchViewModel viewModel;

        Owner(SearchViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Runs once, when the remembered Owner leaves composition; a return to the screen
            // makes a new view model.
            viewModel.clear();
        }
    }
}

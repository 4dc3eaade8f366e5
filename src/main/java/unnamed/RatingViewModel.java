package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The resonance section: the selected item's hearts and the reader's balances, offering a
 * heart shard, sharing the item. Its actions are bound references (ReceiverLambda 4 refresh, 5
 * share, 6 heart, 7 clear the message); loading and hearts run as ViewModelTask.
 */
public final class RatingViewModel extends BaseViewModel {
    public final ResonanceService service;
    /** What is shared while no item is selected. */
    public final ErrorInfo defaultParams;
    public final MutableState uiState;

    public RatingViewModel(ResonanceService service, ErrorInfo defaultParams) {
        this.service = service;
        this.defaultParams = defaultParams;
        // signedIn is read once here; everything else starts empty until an item is selected.
        this.uiState = StateUtils.mutableStateOf(new RatingUiState(null, service.account.isLoggedIn(), null, false, false, false, null, 0, 0));
    }

    /** Shows an item (or none) and loads its hearts. */
    public final void select(ErrorInfo item) {
        RatingUiState state = (RatingUiState) uiState.getValue();
        // A new item clears the share flag, the message and both counts, so the old hearts never
        // show for it; balances stay.
        uiState.setValue(new RatingUiState(state.balances, state.signedIn, item, false, false, false, null, 0, 0));
        refresh();
    }

    /** Loads the selected item's hearts and the reader's balances again. */
    public final void refresh() {
        // Loads for the item selected at this moment.
        launch(new ViewModelTask(this, ((RatingUiState) uiState.getValue()).selected, null, 0));
    }

    public final void launch(Action2 task) {
        // Starts at once (DEFAULT) on the model's scope, with no extra context.
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** AndroidX lifecycle's viewModelScope extension. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope viewModelScope(BaseViewModel viewModel) {
        return viewModel.viewModelScope;
    }
}

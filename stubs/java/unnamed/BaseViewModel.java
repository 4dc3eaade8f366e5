package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for AndroidX ViewModel: a scope on the main thread, cancelled when the view model is cleared. */
public abstract class BaseViewModel {
    public final CoroutineScope viewModelScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MainDispatchers.MAIN));

    protected void onCleared() {
    }

    public final void clear() {
        CoroutineScopeKt.cancel(viewModelScope, null);
        onCleared();
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The sign-in screen's entry effect (LaunchedEffect(Unit) over its view model): a visit starts
 * without the error an earlier one left.
 */
public final class AuthEffect extends SuspendLambdaBase implements Action2 {
    public final AuthViewModel viewModel;
    public final int kind;

    public AuthEffect(AuthViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AuthEffect(viewModel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every launch builds a fresh instance through create, so no state is shared between
        // launches.
        return ((AuthEffect) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // reset leaves the state untouched while a request is loading, so entering the screen mid
        // sign-in keeps that request's state.
        viewModel.reset();
        return UnitValue.INSTANCE;
    }
}

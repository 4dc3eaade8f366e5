package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Loads the favourites for ContentPrefsStore.fetchFavorites off the main thread. They live on the
 * device only (the "mirilia_library" preferences, reached through the client's context), so they
 * are there offline too. Kind 1 is the only one.
 */
public final class FavoritesLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final BackendApi client;
    public final int kind;

    public FavoritesLoadCoroutine(BackendApi client, Continuation completion, int kind) {
        // The 2 is the lambda's arity: a scope and a completion.
        super(2, completion);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance, so concurrent loads never share state. The value
        // argument is unused.
        return new FavoritesLoadCoroutine(client, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavoritesLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown before any reading starts.
        Results.throwOnFailure(result);
        // A blocking read of the device's preferences, which is why it runs in this coroutine and
        // not on the main thread.
        ArrayList<Article> favorites = new PersonalLibrary(client.context).favorites();
        return favorites;
    }
}

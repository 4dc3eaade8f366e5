package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the name the code calls. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        // Rethrows the stored exception when the result is a failure; otherwise returns normally.
        ResultKt.throwOnFailure(result);
    }

    /** A failed result in the form a state machine receives it. */
    public static Object failure(Throwable exception) {
        // Resuming a continuation with this value makes it throw the exception.
        return ResultKt.createFailure(exception);
    }

    /** Coil's ErrorResult of a failed image request. */
    public static LoadError errorResult(LoadRequest request, Throwable error) {
        return new LoadError(null, request, error);
    }
}

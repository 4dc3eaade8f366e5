package unnamed;

/** Stand-in for AndroidX Credentials' outcome receiver: resumes the waiting call with a result or failure. */
public final class ContinuationCallback {
    private final SuspendedCall call;
    public final int kind;

    public ContinuationCallback(SuspendedCall call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    public void onResult(Object result) {
        call.resumeWith(result);
    }

    public void onError(CredentialFailure error) {
        call.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}

package unnamed;

/** Kotlin's Result.Failure: the failed value of an Outcome. */
public final class OutcomeFailure {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}

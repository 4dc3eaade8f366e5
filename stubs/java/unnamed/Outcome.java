package unnamed;

/**
 * Kotlin's Result as a boxed value (kotlin.Result, whose constructor Kotlin keeps to itself): the
 * value, or an OutcomeFailure holding what was thrown.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public final boolean isFailure() {
        return value instanceof OutcomeFailure;
    }

    /** The value, or null for a failure. */
    public final Object getOrNull() {
        return isFailure() ? null : value;
    }

    /** What was thrown, or null for a success. */
    public final Throwable exceptionOrNull() {
        return isFailure() ? ((OutcomeFailure) value).exception : null;
    }

    @Override
    public String toString() {
        return isFailure() ? "Failure(" + exceptionOrNull() + ")" : "Success(" + value + ")";
    }
}

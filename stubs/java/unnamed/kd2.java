package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under its short name, as ContinuationState keeps one. */
public interface kd2 extends Continuation<Object> {
}

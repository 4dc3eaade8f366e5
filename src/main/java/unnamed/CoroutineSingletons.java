package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's suspension marker (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) under this name. */
public final class CoroutineSingletons {
    /**
     * Compare by identity: a suspend call returning this object has suspended.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}

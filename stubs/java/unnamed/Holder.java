package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Compose's FocusInvalidationManager: nodes waiting to be told their focus state. It is
 * also MutatorMutex's slot for ScopedRunCoroutine: the running mutation (ref) and the lock (handle).
 */
public final class Holder {
    public final TrackedSet pendingTargets = new TrackedSet();
    public final TrackedSet pendingCallbacks = new TrackedSet();
    public Owner owner;
    public boolean scheduled;
    public final AtomicReference<Scope> ref = new AtomicReference<>();
    public final Handle handle = new Handle();

    /** Makes scope the running mutation and cancels the one it replaces. */
    public void attach(Scope scope) {
        // Any new scope cancels the running one; MutatorMutex first compares priorities.
        Scope previous = ref.getAndSet(scope);
        if (previous != null) {
            previous.cancel();
        }
    }
}

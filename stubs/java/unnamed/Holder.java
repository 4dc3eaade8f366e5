package unnamed;

/** Stand-in for Compose's FocusInvalidationManager: nodes waiting to be told their focus state. */
public final class Holder {
    public final TrackedSet pendingTargets = new TrackedSet();
    public final TrackedSet pendingCallbacks = new TrackedSet();
    public Owner owner;
    public boolean scheduled;
}

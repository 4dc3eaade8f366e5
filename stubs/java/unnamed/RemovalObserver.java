package unnamed;

/** Stand-in for AndroidX arch's SafeIterableMap.SupportRemove: told when an entry leaves the map. */
public abstract class RemovalObserver {
    public abstract void onNodeRemoved(LinkedEntry node);
}

package unnamed;

/**
 * Stand-in for the observer AndroidX's registry binds to a lifecycle: the callback receives results
 * while started; a result that waited is delivered at start.
 */
public final class ResultObserver implements LifecycleObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ArgHolder contract;

    public ResultObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ArgHolder contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.callbacks.put(key, callback);
            registry.deliverPending(key, callback);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}

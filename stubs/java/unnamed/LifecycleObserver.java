package unnamed;

/** Stand-in for AndroidX LifecycleEventObserver. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleEvent event);
}

package unnamed;

/** AndroidX LifecycleRegistry as a Lifecycle (AppLifecycle) that can be told of events: hands each event on to its LifecycleRegistry. */
public class LifecycleTracker implements AppLifecycle {
    public final LifecycleRegistry registry;

    public LifecycleTracker(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void handleEvent(LifecycleEvent event) {
        registry.handleEvent(event);
    }
}

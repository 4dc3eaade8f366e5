package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX LifecycleRegistry: the owner's current state, and observers told of each
 * event. A new observer is brought up to the current state first.
 */
public final class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public final void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        for (LifecycleEvent event : new LifecycleEvent[] {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME}) {
            if (currentState.compareTo(event.target) >= 0) {
                observer.onStateChanged(event);
            }
        }
    }

    public final void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public final void handleEvent(LifecycleEvent event) {
        // Only this event is sent. AndroidX sends each observer every step in between.
        currentState = event.target;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(event);
        }
    }
}

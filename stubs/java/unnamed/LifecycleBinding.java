package unnamed;

import java.util.ArrayList;

/** Stand-in for AndroidX's registry LifecycleContainer: a lifecycle and the observers bound to it. */
public final class LifecycleBinding {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<LifecycleObserver> launchers = new ArrayList<>();

    public LifecycleBinding(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}

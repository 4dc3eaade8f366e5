package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX's FragmentManager: its pending permission requests and active fragments. */
public final class FragmentCoordinator {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    /** Stand-in for FragmentStore: active fragments by their who. */
    public static final class Store {
        public final Map<String, Object> active = new HashMap<>();

        public Object findActiveFragment(String who) {
            return active.get(who);
        }
    }
}

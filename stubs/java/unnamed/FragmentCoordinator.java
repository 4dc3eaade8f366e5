package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX's FragmentManager: its pending permission requests and active fragments. */
public final class FragmentCoordinator {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    /** Stand-in for a Fragment, as told the outcome of the permissions it requested. */
    public interface ActiveFragment {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /** Stand-in for FragmentStore: active fragments by their who. */
    public static final class Store {
        public final Map<String, ActiveFragment> active = new HashMap<>();

        public ActiveFragment findActiveFragment(String who) {
            return active.get(who);
        }
    }
}

/*
 * Saves state into a Bundle for one of four owners, picked by kind: an activity's result registry
 * (0), a map of lists (1), a fragment host that is moved to stopped (2), or any other StateOwner,
 * which supplies its own Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements StateProvider {
    public final int kind;
    public final Object owner;

    public StateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                BaseActivity componentHost = (BaseActivity) owner;
                Bundle bundle = new Bundle();
                ResultRegistry registry = componentHost.resultRegistry;
                // Request codes and keys are written as separate lists taken from the same
                // keyToRequestCode map, followed by the launched keys.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList(registry.keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registry.keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
                // The pending results Bundle is cloned, so later changes to the registry's bundle
                // do not reach the saved one.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
                return bundle;
            }

            case 1: {
                Map map = ((ListStateStore) owner).asMap();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Lists that are already ArrayLists are stored as they are and others are
                    // copied, since putParcelableArrayList takes an ArrayList.
                    bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            }

            case 2: {
                FragmentHostActivity activity = (FragmentHostActivity) owner;
                // repeats until markState reports that nothing changed
                while (FragmentHostActivity.markState(((FragmentHost) activity.fragments.host).fragmentManager)) {}
                // Runs only after markState returns false, then sends ON_STOP to the fragment
                // lifecycle; the returned Bundle is empty.
                activity.fragmentLifecycle.handleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            }

            default:
                return ((StateOwner) owner).saveInstanceState();
        }
    }
}

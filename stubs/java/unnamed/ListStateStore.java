package unnamed;

import java.util.Map;

/** Stand-in for a store of list values by key that saves itself as a Bundle (StateSaver kind 1). */
public interface ListStateStore {
    Map asMap();
}

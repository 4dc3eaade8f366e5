package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's CompositionLocal map: the provided value of each local. */
public final class LocalMap implements LocalValues, Snapshot {
    public final HashMap<Object, Object> values;

    public LocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** A copy with one more value. */
    public final LocalMap plus(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalMap(copy);
    }
}

package unnamed;

import java.util.Map;

/** Kotlin's map helpers: a capacity for an expected size (mapCapacity) and putAll of pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        // A negative size gives size + 1 here; Kotlin's mapCapacity returns it unchanged.
        return expectedSize < 3 ? expectedSize + 1 : (expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE);
    }

    public static void putAll(Map map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}

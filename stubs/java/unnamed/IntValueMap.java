package unnamed;

/** Stand-in for the ruler values a layout gets: an int per ruler. */
public final class IntValueMap {
    public final java.util.HashMap<Object, Integer> values = new java.util.HashMap<>();

    public void set(Object key, int value) {
        values.put(key, value);
    }
}

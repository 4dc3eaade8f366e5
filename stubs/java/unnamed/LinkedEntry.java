package unnamed;

/** Stand-in for AndroidX arch's SafeIterableMap.Entry: a key, a value and its neighbours. */
public class LinkedEntry {
    public final Object key;
    public Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

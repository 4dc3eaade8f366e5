package unnamed;

/** Kotlin's Pair under the name the Credential Manager code builds its maps from. */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package unnamed;

/** Stand-in for the owner of ContinuationState, unidentified; no job reaches its suspend function d: it returns null. */
public final class y31 {
    public Object d(Object argument, Object second, ContinuationState continuation) {
        return null;
    }
}

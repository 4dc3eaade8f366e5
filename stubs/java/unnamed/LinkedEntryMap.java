package unnamed;

/** Stand-in for AndroidX arch's SafeIterableMap as its iterators read it: the first and last entries. */
public class LinkedEntryMap {
    public LinkedEntry start;
    public LinkedEntry end;
}

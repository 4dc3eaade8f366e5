package unnamed;

/** Stand-in for javax.inject's Provider, as Firebase's datatransport uses it. */
public interface ValueProvider {
    Object get();
}

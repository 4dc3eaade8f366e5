package unnamed;

/** Stand-in for Play services' RemoteCall: a call on a bound client that completes a task source. */
public interface RemoteCallHandler {
    void accept(Object client, Object source);
}

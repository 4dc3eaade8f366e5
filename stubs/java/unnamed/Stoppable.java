package unnamed;

/** Stand-in for the node callback PlaybackCallbacks overrides (a Compose node's onCancel hook). */
public interface Stoppable {
    void onStop();
}

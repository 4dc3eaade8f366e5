package unnamed;

/**
 * Compose's PointerInputModifierNode under its short name (PlaybackCallbacks under the long names):
 * onEvent takes the event and its pass by their short names, and the long-named one hands on to it.
 */
public interface rj0 extends PlaybackCallbacks {
    void onEvent(cp1 event, dp1 pass, long bounds);

    @Override
    default void onEvent(PlaybackEvent event, PlaybackTime pass, long bounds) {
        onEvent((cp1) event, (dp1) pass, bounds);
    }
}

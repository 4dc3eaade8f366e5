package unnamed;

/** Stand-in for Compose's PointerEvent, as PlaybackCallbacks receives it; EMPTY is Compose's EmptyPointerEvent. */
public class PlaybackEvent {
    public static final PlaybackEvent EMPTY = new PlaybackEvent();
}

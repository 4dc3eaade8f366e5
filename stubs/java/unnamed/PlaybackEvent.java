package unnamed;

/** Stand-in for Compose's PointerEvent, as PlaybackCallbacks receives it. */
public class PlaybackEvent implements cp1 {
}

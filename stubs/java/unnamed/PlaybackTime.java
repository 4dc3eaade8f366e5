package unnamed;

/** Stand-in for Compose's PointerEventPass, as PlaybackCallbacks receives it. */
public enum PlaybackTime implements dp1 {
    Initial, Main, Final
}

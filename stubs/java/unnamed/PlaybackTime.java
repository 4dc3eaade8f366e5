package unnamed;

/** Stand-in for Compose's PointerEventPass, as PlaybackCallbacks receives it. */
public enum PlaybackTime {
    Initial, Main, Final
}

package unnamed;

/** Stand-in for Compose's WindowInfoImpl: whether the window has focus. */
public final class WindowInfoImpl implements WindowInfo {
    /**
     * Starts focused here, unlike Compose's WindowInfoImpl, which starts unfocused until the
     * window reports focus.
     */
    public final MutableState<Boolean> isWindowFocused = new StateCell<>(Boolean.TRUE);
}

package unnamed;

/** Stand-in for the popup alignment of Compose's popup positioner along one axis. */
public final class PopupAlignment {
    private PopupAlignment() {
    }

    /**
     * The popup's start on an axis: at position (mirrored when not left-to-right), moved back into
     * the window where it would stick out.
     */
    public static int alignAxis(int position, int popupSize, int windowSize, boolean leftToRight) {
        int start = leftToRight ? position : windowSize - position - popupSize;
        return Math.max(0, Math.min(start, windowSize - popupSize));
    }
}

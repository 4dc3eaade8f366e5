package unnamed;

/** Compose's EmptyPointerEvent under its short name. */
public final class md2 {
    public static final cp1 a = new PlaybackEvent();

    private md2() {
    }
}

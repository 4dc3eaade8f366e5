package unnamed;

/** Compose's PointerEvent under its short name; PlaybackEvent is it. */
public interface cp1 {
}

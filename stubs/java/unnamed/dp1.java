package unnamed;

/** Compose's PointerEventPass under its short name; PlaybackTime is it. */
public interface dp1 {
}

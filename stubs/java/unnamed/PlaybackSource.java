package unnamed;

/** Stand-in for the source SeekController is made with. */
public class PlaybackSource {
}

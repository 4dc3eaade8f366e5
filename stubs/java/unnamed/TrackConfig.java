package unnamed;

/** Stand-in for the track configuration AudioTrackSupport selects and configures. */
public class TrackConfig {
}

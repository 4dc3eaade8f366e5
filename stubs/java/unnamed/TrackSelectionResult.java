package unnamed;

/** Stand-in for what AudioTrackSupport's track selection answers. */
public class TrackSelectionResult {
}

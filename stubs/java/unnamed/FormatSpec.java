package unnamed;

/** Stand-in for a media format that AudioTrackSupport reports support for. */
public class FormatSpec {
}

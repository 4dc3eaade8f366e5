/*
 * Contract for building track selections from formats, configuring a track by index, computing a
 * timeout, and reporting a format's support and adaptive support.
 */
package unnamed;

public interface AudioTrackSupport {
    TrackSelectionResult createTrackSelection(FormatSpec[] formats, TrackConfig config, int[] values, int a, int b );
    void configureTrack(int index, TrackConfig config, int[] inputs, int[] outputs);
    long getTimeoutUs(int first, int second, int third, boolean flag);
    int getFormatSupport(FormatSpec format);
    int getAdaptiveSupport(FormatSpec format);
}

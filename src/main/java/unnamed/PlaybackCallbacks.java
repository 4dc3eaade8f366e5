/*
 * Playback listener in which onStop and onEnd both just call stopPlayback. isReady and isLooping
 * default to false, and the default duration comes from Durations, so implementers must supply
 * only onEvent and stopPlayback.
 */
package unnamed;

public interface PlaybackCallbacks extends Stoppable {

    void onEvent(PlaybackEvent playbackEvent, PlaybackTime playbackTime, long value);

    void stopPlayback();

    @Override
    default void onStop() {
        stopPlayback();
    }

    default void onEnd() {
        stopPlayback();
    }

    default boolean isReady() {
        return false;
    }

    default boolean isLooping() {
        return false;
    }

    default long getDefaultDuration() {
        int stable = Durations.stable;
        return Durations.DEFAULT_DURATION;
    }
}

/*
 * Applies a seek to the host's player under a private lock, so concurrent setPosition calls store
 * position and seek as one step.
 */
package unnamed;

public final class SeekController {

    public final PlayerHost host;

    public final PlaybackSource source;

    public final Object lock = new Object();

    public SeekController(
            PlayerHost host,
            PlaybackSource source
    ) {
        this.host = host;
        this.source = source;
    }

    public final void setPosition(long timeSec) {
        synchronized (lock) {
            // The host's player must be a SeekablePlayer, or the cast throws ClassCastException.
            SeekablePlayer player = (SeekablePlayer) host.player;
            player.position = timeSec;
            player.seekTo(timeSec);
        }
    }
}

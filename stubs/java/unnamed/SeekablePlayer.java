package unnamed;

/** Stand-in for a player that keeps its position and seeks to it. */
public class SeekablePlayer {
    public long position;

    public void seekTo(long position) {
        this.position = position;
    }
}

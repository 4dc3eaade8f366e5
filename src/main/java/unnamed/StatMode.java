package unnamed;

/** What a leaderboard ranks runs by: their duration, their points, or their count. */
public enum StatMode {
    /**
     * One per ranked field of StatEntry: seconds, points, count.
     */
    DURATION, POINTS, COUNT
}

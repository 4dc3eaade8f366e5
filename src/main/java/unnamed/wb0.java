package unnamed;

/** What a leaderboard ranks by, under its short name: StatMode is one. */
public interface wb0 {
}

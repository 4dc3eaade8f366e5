package unnamed;

/** A leaderboard row under its short name: StatEntry is one. */
public interface vb0 {
}

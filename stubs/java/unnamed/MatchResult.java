package unnamed;

/** Stand-in for Kotlin's MatchResult: next(), the next match or null. */
public interface MatchResult {
    MatchResult next();
}

package unnamed;

/** Stand-in for Kotlin's MatchResult: c() is next(), the next match or null. */
public interface t91 {
    t91 c();
}

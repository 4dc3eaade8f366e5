package unnamed;

/** Stand-in for the colours ItemContent passes on, unidentified (no job reaches it). */
public final class mr1 {
}

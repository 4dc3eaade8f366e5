package unnamed;

/** Stand-in for a value ContentLambda2 passes on, unidentified (no job reaches it). */
public final class Options {
}

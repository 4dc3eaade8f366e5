package unnamed;

/** Stand-in for a value ContentLambda2 and DispatchLambda pass on, unidentified (no job reaches it). */
public final class Params {
}

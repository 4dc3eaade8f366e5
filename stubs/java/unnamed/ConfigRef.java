package unnamed;

/** Stand-in for a value DispatchLambda passes on, unidentified (no job reaches it). */
public final class ConfigRef {
}

package unnamed;

/** Stand-in for the target type a library converter is registered for. */
public final class TargetType {
}

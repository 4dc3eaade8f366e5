package unnamed;

/** Stand-in for the source type a library converter is registered for. */
public final class SourceType {
}

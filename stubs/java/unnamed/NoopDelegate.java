package unnamed;

/** Stand-in for a no-op delegate the runtime keeps as a default. */
public final class NoopDelegate {
}

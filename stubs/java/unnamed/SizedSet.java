package unnamed;

/** Stand-in for kotlinx.collections.immutable's ImmutableSet marker. */
public interface SizedSet {
}

package unnamed;

/** Stand-in for Compose's Alignment as a type. */
public interface AlignmentRef {
}

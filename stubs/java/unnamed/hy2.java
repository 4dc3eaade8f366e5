package unnamed;

/** Stand-in for Guava's ImmutableList under its short name: a sized list read by index. */
public interface hy2 {
    int size();

    Object get(int index);
}

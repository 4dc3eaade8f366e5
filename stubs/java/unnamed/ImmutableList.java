package unnamed;

/** Stand-in for Guava's ImmutableList: a sized list read by index. */
public interface ImmutableList {
    int size();

    Object get(int index);
}

package unnamed;

/** Stand-in for the argument type ValueMapper maps. */
public interface MapInput {
}

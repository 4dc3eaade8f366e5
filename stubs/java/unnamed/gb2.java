package unnamed;

/** Stand-in for the interface BitFlagSet implements; it has no members. */
public interface gb2 {
}

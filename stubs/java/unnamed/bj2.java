package unnamed;

/** Stand-in for the result type an EmptyProcess search answers. */
public class bj2 {
}

package unnamed;

/** Stand-in for the owner of an EmptyProcess, and the empty result (e) it answers. */
public class md0 {
    public static final bj2 e = new bj2();
}

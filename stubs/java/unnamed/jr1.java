package unnamed;

/** Stand-in for the base of EmptyProcess: its owner, an id and a name, and the search it overrides. */
public abstract class jr1 {
    public final Object owner;
    public final int id;
    public final String name;

    public jr1(Object owner, int id, String name) {
        this.owner = owner;
        this.id = id;
        this.name = name;
    }

    public abstract bj2 l(long seed, long ply, String fen);
}

/*
 * Passes owner, -1 and the label "Empty Process" to jr1. l ignores all its arguments and returns
 * md0.e.
 */
package unnamed;

public final class EmptyProcess extends jr1 {

    public final md0 owner;

    public EmptyProcess(md0 owner) {
        super(owner, -1, "Empty Process");
        this.owner = owner;
    }

    @Override
    public final bj2 l(long seed, long ply, String fen) {
        owner.getClass();
        return md0.e;
    }
}

package unnamed;

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNode, as AnimatedTaskNode delegates to it: it
 * holds its keys and handler; no job reaches it, so the event (I) and its cancelling (j0) do nothing.
 */
public final class qd2 extends jb1 {
    public final Object key1;
    public final Object key2;
    public final e6 handler;

    public qd2(Object key1, Object key2, e6 handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public void I(cp1 event, dp1 pass, long bounds) {
    }

    public void j0() {
    }
}

package unnamed;

/** Stand-in for the pointer-input handler AnimatedTaskNode gives its SuspendingPointerInputModifierNode, unidentified (no job reaches it): it holds the node. */
public final class e6 {
    public final AnimatedTaskNode owner;
    public final int kind;

    public e6(AnimatedTaskNode owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

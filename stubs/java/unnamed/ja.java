package unnamed;

/** Stand-in for AnimatedContent's ChildData: whether the child is the transition's target. */
public final class ja {
    public final MutableState<Boolean> b;

    public ja(MutableState<Boolean> isTarget) {
        this.b = isTarget;
    }
}

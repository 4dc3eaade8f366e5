package unnamed;

/** Stand-in for AnimatedContent's ChildData: whether the child is the transition's target. */
public final class ChildData {
    public final MutableState<Boolean> isTarget;

    public ChildData(MutableState<Boolean> isTarget) {
        this.isTarget = isTarget;
    }
}

/*
 * State holder for a transition between a source and a target: source starts visible and target
 * hidden, progress and duration at 0, size fraction at 1, and four timestamps at -1.
 */
package unnamed;

public final class TransitionTracker {
    public final ObservableState sourceVisible;
    public final ObservableState targetVisible;
    public final MutableFloatValue progress;
    public final MutableLongValue durationNanos;
    public final MutableFloatValue sizeFraction;
    public final LabeledValue sourceState;
    public final LabeledValue targetState;
    public long sourceStartNanos;
    public long sourceEndNanos;
    public long targetStartNanos;
    public long targetEndNanos;

    public TransitionTracker(String name) {
        this.sourceVisible = StateFactory.mutableStateOf(Boolean.TRUE);
        this.targetVisible = StateFactory.mutableStateOf(Boolean.FALSE);
        this.progress = new MutableFloatValue(0.0f);
        this.durationNanos = new MutableLongValue(0L);
        this.sizeFraction = new MutableFloatValue(1.0f);
        // The labels append to the given name, so "fade" yields "fade source" and "fade target";
        // concat throws on a null name.
        this.sourceState = new LabeledValue(name.concat(" source"));
        this.targetState = new LabeledValue(name.concat(" target"));
        this.sourceStartNanos = -1L;
        this.sourceEndNanos = -1L;
        this.targetStartNanos = -1L;
        this.targetEndNanos = -1L;
    }
}

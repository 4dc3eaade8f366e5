package unnamed;

/** Stand-in for a loading state with a progress level (idle, in progress, finished). */
public class LoadState {
    public final int level;

    public LoadState(int level) {
        this.level = level;
    }
}

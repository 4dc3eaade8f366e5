package unnamed;

/** Stand-in for the loading state: under way, at a level. */
public final class ProgressLoadState extends LoadState {
    public ProgressLoadState(int level) {
        super(level);
    }
}

package unnamed;

/** Stand-in for the loading state: not started. */
public final class IdleLoadState extends LoadState {
    public IdleLoadState(int level) {
        super(level);
    }
}

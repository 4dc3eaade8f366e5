package unnamed;

/** Stand-in for Compose's global prefetch scheduler override: none is set. */
public final class PrefetchSchedulers {
    public static final PrefetchScheduler OVERRIDE = null;

    private PrefetchSchedulers() {
    }
}

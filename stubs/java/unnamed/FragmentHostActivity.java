package unnamed;

/**
 * Stand-in for AndroidX FragmentActivity: its fragment controller (whose host is a FragmentHost)
 * and the fragments' lifecycle. The app hosts no AndroidX fragments, so marking their state finds
 * nothing to change.
 */
public abstract class FragmentHostActivity extends BaseActivity {
    public final Controller fragments = new Controller(new FragmentHost(null));
    public final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry();

    /** Lowers the fragments' state to CREATED; true when one changed. */
    public static boolean markState(Object fragmentManager) {
        // Fixed false here; AndroidX walks the manager's fragments.
        return false;
    }

    /** Stand-in for AndroidX fragment's FragmentController: its host. */
    public static final class Controller {
        public final Object host;

        public Controller(Object host) {
            this.host = host;
        }
    }
}

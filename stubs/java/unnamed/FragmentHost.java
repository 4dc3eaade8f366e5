package unnamed;

/** Stand-in for AndroidX fragment's FragmentHostCallback: the fragment manager of its host. */
public class FragmentHost {
    public final Object fragmentManager;

    public FragmentHost(Object fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}

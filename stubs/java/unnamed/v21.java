package unnamed;

/** Compose's Updater under its short name: r sets, j sets the key hash, o runs the attach hook. */
public final class v21 {
    private v21() {
    }

    public static void r(fa setter, ho0 composer, Object value) {
        NodeUpdates.set(setter, (Composer) composer, value);
    }

    public static void j(ho0 composer, int hash, fa setter) {
        NodeUpdates.setHash((Composer) composer, hash, setter);
    }

    public static void o(ho0 composer, k4 hook) {
        NodeUpdates.applyAttach((Composer) composer, hook);
    }
}

package unnamed;

/** Compose's rememberComposableLambda under its short name. */
public final class vz0 {
    private vz0() {
    }

    public static ComposableLambda J(int key, Object block, ho0 composer) {
        return InputUtils.composableLambda(key, block, (Composer) composer);
    }
}

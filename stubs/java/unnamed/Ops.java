package unnamed;

/** Stand-in for Compose's ComposeUiNode companion. */
public final class Ops {
    public static final Ops INSTANCE = new Ops();

    private Ops() {
    }
}

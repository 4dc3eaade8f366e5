package unnamed;

/** Stand-in for Compose's WindowInfo: a, whether the window has focus. */
public final class i41 implements lq2 {
    public final xd1<Boolean> a = new StateCell<>(Boolean.TRUE);
}

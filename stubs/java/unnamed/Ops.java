package unnamed;

/** The ComposeUiNode companion under the name one lambda (ContentLambda2) uses. */
public final class Ops {
    public static final bw INSTANCE = bw.j;

    private Ops() {
    }
}

package unnamed;

/** Compose's materializeModifier under the name one lambda (ContentLambda2) uses. */
public final class Scopes {
    private Scopes() {
    }

    public static Modifier prepare(Composer composer, Modifier modifier) {
        return LayoutSupport.materialize(composer, (UiModifier) modifier);
    }
}

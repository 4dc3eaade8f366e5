package unnamed;

/** A modifier factory of one lambda (ContentLambda2), unidentified; no job reaches it: it gives back the modifier. */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier wrap(Modifier modifier, Transform block) {
        return modifier;
    }
}

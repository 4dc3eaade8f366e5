package unnamed;

/** A composable one lambda (ContentLambda2) calls, unidentified; no job reaches it: it does nothing. */
public final class Composables {
    private Composables() {
    }

    public static void install(Modifier modifier, Measure measurePolicy, Params position, Options composition, ComposableLambda providers,
            Composer composer, int changed) {
    }
}

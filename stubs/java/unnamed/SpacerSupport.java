package unnamed;

/** Stand-in for Compose's Spacer: an empty node that only takes its modifier's size. */
public final class SpacerSupport {
    private SpacerSupport() {
    }

    public static void Spacer(Composer composer, UiModifier modifier) {
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), modifier, null);
    }
}

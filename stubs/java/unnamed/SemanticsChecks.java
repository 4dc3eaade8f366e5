package unnamed;

/** Stand-in for Compose's semantics check that a node scrolls. */
public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    public static boolean isScrollable(SemanticsNodeRef node) {
        return node.config().props.containsKey(SemanticsActions.PAGE_UP) || node.config().props.containsKey(SemanticsActions.PAGE_DOWN);
    }
}

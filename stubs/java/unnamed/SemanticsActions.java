package unnamed;

/** Stand-in for Compose's SemanticsActions keys for paging. */
public final class SemanticsActions {
    /**
     * Keys here hold only a name, without Compose's merge policy.
     */
    public static final SemanticsKey PAGE_UP = new SemanticsKey("PageUp");
    public static final SemanticsKey PAGE_DOWN = new SemanticsKey("PageDown");
    public static final SemanticsKey PAGE_LEFT = new SemanticsKey("PageLeft");
    public static final SemanticsKey PAGE_RIGHT = new SemanticsKey("PageRight");

    private SemanticsActions() {
    }
}

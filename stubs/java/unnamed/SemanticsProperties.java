package unnamed;

/** Stand-in for Compose's SemanticsProperties keys the accessibility bridge reads. */
public final class SemanticsProperties {
    /**
     * No merge policy here, unlike Compose's keys.
     */
    public static final SemanticsKey COLLECTION_INFO = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey SELECTABLE_GROUP = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");

    private SemanticsProperties() {
    }
}

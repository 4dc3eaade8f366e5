package unnamed;

/** Stand-in for Compose's slot-table step that marks a group as being inserted (nothing to mark here). */
public final class SlotTables {
    private SlotTables() {
    }

    public static void markInserting(Object insertTable) {
    }
}

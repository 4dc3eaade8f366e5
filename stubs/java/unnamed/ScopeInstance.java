package unnamed;

/**
 * Stand-in for Compose's receiver scopes of layout content (ColumnScope, RowScope, and the scopes of
 * cards, rows and animated content): markers that carry no state, one object for all.
 */
public final class ScopeInstance implements ListItemScope, RowScope, ContainerScope, wa {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    private ScopeInstance() {
    }
}

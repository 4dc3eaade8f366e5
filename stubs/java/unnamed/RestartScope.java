package unnamed;

/**
 * Stand-in for Compose's RecomposeScope, the result of endRestartGroup. This stand-in recomposes
 * from the root, so the block a group leaves here is kept only for reference.
 */
public final class RestartScope {
    public Object block;
}

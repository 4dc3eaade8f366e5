package unnamed;

import java.util.Map;

/** Stand-in for Compose's MeasureScope: the node being measured; the stand-in has no lookahead pass. */
public final class MeasureScope {
    public final LayoutNode node;

    public MeasureScope(LayoutNode node) {
        this.node = node;
    }

    /** Whether this is a lookahead pass; the stand-in measures in one pass only. */
    public boolean isLookingAhead() {
        return false;
    }

    /** The measured size and how to place the children (alignment lines are not kept). */
    public MeasureResult layout(int width, int height, Map alignmentLines, Runnable placement) {
        return new MeasureResult(width, height, placement);
    }
}

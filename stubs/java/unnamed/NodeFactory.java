package unnamed;

import android.content.Context;

/** Stand-in for Compose's node constructor: makes the layout node a composition emits. */
public interface NodeFactory {
    LayoutNode create(Context context);
}

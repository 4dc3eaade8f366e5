package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Compose's ComposeView: the Android view that hosts a composition's content. */
public final class ComposeView extends FrameLayout {
    public Object parentContext;
    public ComposableLambda content;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public final void setContent(ComposableLambda content) {
        this.content = content;
    }
}

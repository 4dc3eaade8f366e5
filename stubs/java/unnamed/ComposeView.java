/*
 * Hosts a composition in a FrameLayout and recomposes the whole content on each posted request,
 * unlike Compose's ComposeView, which extends ViewGroup through AbstractComposeView.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose's ComposeView: the Android view that hosts a composition. Once attached to
 * a window it composes its content into a root layout node, and recomposes it whenever the
 * recomposer asks; detached, it drops the composition.
 */
public final class ComposeView extends FrameLayout {
    public Object parentContext;
    public ComposableLambda content;
    private Composer composer;
    private final LayoutNode rootNode;
    private final Runnable recompose = this::compose;

    public ComposeView(Context context) {
        super(context);
        rootNode = new LayoutNode(context);
        addView(rootNode, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public final void setContent(ComposableLambda content) {
        this.content = content;
        if (isAttachedToWindow()) {
            post(recompose);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.register(recompose);
        post(recompose);
    }

    @Override
    protected void onDetachedFromWindow() {
        Recomposer.unregister(recompose);
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        super.onDetachedFromWindow();
    }

    private void compose() {
        if (content == null || !isAttachedToWindow()) {
            return;
        }
        if (composer == null) {
            // Only these two locals are provided here, unlike Compose's ComposeView, which
            // provides many more, such as LocalView.
            HashMap<Object, Object> locals = new HashMap<>();
            locals.put(CompositionLocals.LOCAL_CONTEXT, getContext());
            locals.put(ErrorGridPackagesKt.LOCAL_HANDLER, new UriOpener(getContext()));
            CoroutineContext effects = MainDispatchers.MAIN.plus(new FrameClock());
            composer = new Composer(getContext(), effects, new LocalMap(locals));
        }
        composer.composeRoot(rootNode, () -> content.invoke(composer, 1));
    }
}

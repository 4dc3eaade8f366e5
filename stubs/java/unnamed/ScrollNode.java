package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A layout node whose content may be taller than it: the content is measured without a height
 * bound and a vertical drag scrolls it.
 */
public final class ScrollNode extends LayoutNode {
    private float lastY;

    public ScrollNode(Context context) {
        super(context);
        setVerticalScrollBarEnabled(true);
    }

    /** The content's full height, measured with no height bound. */
    int contentHeight;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            max = Math.max(max, getChildAt(i).getBottom());
        }
        contentHeight = max;
        scrollTo(0, Math.max(0, Math.min(getScrollY(), contentHeight - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dy = Math.round(lastY - event.getY());
            scrollTo(0, Math.max(0, Math.min(getScrollY() + dy, contentHeight - getHeight())));
            lastY = event.getY();
        }
        return true;
    }

    /** The content may be as tall as it needs; the node itself stays within its bounds. */
    @Override
    long contentConstraints(long c) {
        return Constraints.of(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.MAX);
    }
}

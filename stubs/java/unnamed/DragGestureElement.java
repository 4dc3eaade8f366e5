package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for Compose's pointerInput { detectDragGestures(onDragStart, onDragEnd, onDragCancel,
 * onDrag) } on a node: the finger going down starts the drag (at its position in the node, an offset
 * packed as float bits), each move hands on the step since the last one, lifting it ends the drag.
 */
public final class DragGestureElement implements UiModifier {
    public final Action1 onDragStart;
    public final Action0 onDragEnd;
    public final Action2 onDrag;
    private float lastX;
    private float lastY;

    public DragGestureElement(Action1 onDragStart, Action0 onDragEnd, Action2 onDrag) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
    }

    private static long offset(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** The node's touch, as the drag sees it; true while the drag goes on. */
    public boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            // The drag starts on the down itself, while Compose waits until the touch slop is
            // passed.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                onDragStart.invoke(offset(lastX, lastY));
                return true;
            case MotionEvent.ACTION_MOVE:
                onDrag.invoke(offset(event.getX(), event.getY()), offset(event.getX() - lastX, event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel calls onDragEnd here, while Compose calls onDragCancel for it.
            case MotionEvent.ACTION_CANCEL:
                onDragEnd.invoke();
                return true;
            default:
                return true;
        }
    }
}

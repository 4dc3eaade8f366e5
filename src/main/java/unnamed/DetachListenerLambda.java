/*
 * Undoes a view attachment. Invoking it removes the captured listener from the view and drops the
 * tracker from the disposables of the view's tree owner, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

public final class DetachListenerLambda extends LambdaBase implements Thunk {
    public final BoundView view;
    public final AttachListener listener;
    public final Tracker tracker;

    public DetachListenerLambda(BoundView view, AttachListener listener, Tracker tracker) {
        super(0);
        this.view = view;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        AttachListener attachListener = this.listener;
        View view = this.view;
        // Both removals use the exact instances passed to the constructor, so these must be the
        // ones that were registered.
        view.removeOnAttachStateChangeListener(attachListener);
        ViewTrees.owner(view).disposables.remove(this.tracker);
        return Unit.INSTANCE;
    }
}

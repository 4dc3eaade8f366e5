package unnamed;

/** Stand-in for Compose's AbstractComposeView, as a view whose attach listener and pooling-container listener are later removed. */
public abstract class BoundView extends android.widget.FrameLayout {
    public BoundView(android.content.Context context) {
        super(context);
    }
}

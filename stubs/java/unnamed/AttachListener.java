package unnamed;

/** Stand-in for the attach-state listener Compose's dispose-on-detach strategy puts on its view. */
public abstract class AttachListener implements android.view.View.OnAttachStateChangeListener {
}

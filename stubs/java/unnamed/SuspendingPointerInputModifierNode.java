package unnamed;

/**
 * Stand-in for Compose's SuspendingPointerInputModifierNode, as AnimatedTaskNode delegates to it: it
 * holds its keys and handler; no job reaches it, so the event (onPointerEvent) and its cancelling
 * (onCancelPointerInput) do nothing.
 */
public final class SuspendingPointerInputModifierNode extends ModifierNode {
    public final Object key1;
    public final Object key2;
    public final e6 handler;

    public SuspendingPointerInputModifierNode(Object key1, Object key2, e6 handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public void onPointerEvent(PlaybackEvent event, PlaybackTime pass, long bounds) {
    }

    public void onCancelPointerInput() {
    }
}

package unnamed;

/**
 * Node that forwards pointer events and stopping to its child SuspendingPointerInputModifierNode and tracks focus.
 */
public final class AnimatedTaskNode extends DelegatingNode implements PlaybackCallbacks, FocusEventModifierNode {
	public final SuspendingPointerInputModifierNode node;
	public boolean focused;
	public Action0 task;

	public AnimatedTaskNode(Action0 task) {
		this.task = task;
		e6 callback = new e6(this, 3);
		PlaybackEvent event = PlaybackEvent.EMPTY;
		SuspendingPointerInputModifierNode node = new SuspendingPointerInputModifierNode(null, null, callback);
		// The child node is attached through delegate before it is stored.
		delegate(node);
		this.node = node;
	}

	@Override
	public final void onEvent(PlaybackEvent event, PlaybackTime pass, long bounds) {
		this.node.onPointerEvent(event, pass, bounds);
	}

	@Override
	public final void onFocusEvent(FocusState focusState) {
		this.focused = focusState.isFocused();
	}

	@Override
	public final long getDefaultDuration() {
		c90 companion = c90.COMPANION;
		Density density = LayoutNode.requireLayoutNode(this).density;
		companion.getClass();
		int expansionMode = yj2.b;
		// Four values scaled by density.roundToPx, at 10 and 40 alternating.
		return mn2.n(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
	}

	@Override
	public final void stopPlayback() {
		this.node.onCancelPointerInput();
	}
}

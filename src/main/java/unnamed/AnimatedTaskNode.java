package unnamed;

/**
 * Node that forwards pointer events and stopping to its child qd2 and tracks focus.
 */
public final class AnimatedTaskNode extends t50 implements PlaybackCallbacks, rj0, ek0 {
	public final qd2 node;
	public boolean focused;
	public Action0 task;

	public AnimatedTaskNode(Action0 task) {
		this.task = task;
		e6 callback = new e6(this, 3);
		cp1 event = md2.a;
		qd2 node = new qd2(null, null, callback);
		// The child node is attached through K0 before it is stored.
		K0(node);
		this.node = node;
	}

	@Override
	public final void onEvent(cp1 event, dp1 pass, long bounds) {
		this.node.I(event, pass, bounds);
	}

	@Override
	public final void V(gk0 focusState) {
		this.focused = focusState.b();
	}

	@Override
	public final long getDefaultDuration() {
		c90 density = c90.COMPANION;
		m60 m = LayoutNode.requireLayoutNode(this).D;
		density.getClass();
		int expansionMode = yj2.b;
		// Four values scaled by m.R, at 10 and 40 alternating.
		return mn2.n(m.R(10.0F), m.R(40.0F), m.R(10.0F), m.R(40.0F));
	}

	@Override
	public final void stopPlayback() {
		this.node.j0();
	}
}

package unnamed;

/** Stand-in for Compose's VelocityTracker: one tracker per axis. */
public final class VelocityTrackers {
    public final AxisVelocityTracker xTracker = new AxisVelocityTracker();
    public final AxisVelocityTracker yTracker = new AxisVelocityTracker();
}

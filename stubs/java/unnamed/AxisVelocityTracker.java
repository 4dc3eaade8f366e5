package unnamed;

/** Stand-in for Compose's VelocityTracker1D: the velocity along one axis from recent positions. */
public final class AxisVelocityTracker {
    private long firstTime;
    private long lastTime;
    private float firstPosition;
    private float lastPosition;
    private int count;

    /** Keeps the newest point, and the first one unless it is over 100 ms older. */
    public void addDataPoint(long timeMillis, float position) {
        if (count++ == 0) {
            firstTime = timeMillis;
            firstPosition = position;
        } else if (timeMillis - firstTime > 100) {
            firstTime = lastTime;
            firstPosition = lastPosition;
        }
        lastTime = timeMillis;
        lastPosition = position;
    }

    /** Units per second between the kept points, within +-maximum. */
    public float calculateVelocity(float maximum) {
        // Velocity comes from two kept points only, where Compose fits over several recent
        // samples.
        long elapsed = lastTime - firstTime;
        if (count < 2 || elapsed <= 0) {
            return 0f;
        }
        float velocity = (lastPosition - firstPosition) * 1000f / elapsed;
        return Math.max(-maximum, Math.min(maximum, velocity));
    }
}

package unnamed;

/** Stand-in for Compose's VelocityTracker1D: the velocity along one axis from recent positions. */
public final class AxisVelocityTracker {
    private static final int SIZE = 20;
    private static final long HORIZON_MILLIS = 100;
    private final long[] times = new long[SIZE];
    private final float[] positions = new float[SIZE];
    private int count;
    private int next;

    public void addDataPoint(long timeMillis, float position) {
        times[next] = timeMillis;
        positions[next] = position;
        next = (next + 1) % SIZE;
        count = Math.min(count + 1, SIZE);
    }

    /** Units per second between the oldest and newest point of the last 100 ms, within +-maximum. */
    public float calculateVelocity(float maximum) {
        if (count < 2) {
            return 0f;
        }
        int newest = (next - 1 + SIZE) % SIZE;
        int oldest = newest;
        for (int i = 1; i < count; i++) {
            int index = (newest - i + SIZE) % SIZE;
            if (times[newest] - times[index] > HORIZON_MILLIS) {
                break;
            }
            oldest = index;
        }
        long elapsed = times[newest] - times[oldest];
        if (elapsed <= 0) {
            return 0f;
        }
        float velocity = (positions[newest] - positions[oldest]) * 1000f / elapsed;
        return Math.max(-maximum, Math.min(maximum, velocity));
    }
}

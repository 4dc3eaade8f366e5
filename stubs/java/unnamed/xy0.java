package unnamed;

/** Stand-in for kotlinx.coroutines' JobSupport as a select-await reads it: its state (D), start (S), and a flag (c). */
public class xy0 {
    public static final int c = 0;
    public volatile Object state;

    public Object D() {
        return state;
    }

    /** Starts the job if it is new: 1 started now, 0 already started, -1 it cannot start. */
    public int S(Object state) {
        return 0;
    }
}

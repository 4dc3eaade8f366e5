package unnamed;

/** Stand-in for kotlinx.coroutines' JobSupport as a select-await reads it: its state, start, and a flag (c). */
public class JobSupport {
    public static final int c = 0;
    public volatile Object state;

    public Object getState() {
        return state;
    }

    /** Starts the job if it is new: 1 started now, 0 already started, -1 it cannot start. */
    public int startInternal(Object state) {
        // Always 0 here; kotlinx.coroutines starts a new job and returns 1.
        return 0;
    }
}

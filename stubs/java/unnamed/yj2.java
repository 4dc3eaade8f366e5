package unnamed;

/** Stand-in for the flag AnimatedTaskNode reads (yj2.b), unidentified (no job reaches it). */
public final class yj2 {
    public static final int b = 0;

    private yj2() {
    }
}

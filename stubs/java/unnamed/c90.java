package unnamed;

/** Stand-in for the companion AnimatedTaskNode reads (c90.COMPANION), unidentified (no job reaches it). */
public final class c90 {
    public static final c90 COMPANION = new c90();
}

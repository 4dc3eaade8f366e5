package unnamed;

/** Stand-in for the companion AnimatedTaskNode reads (gw0.f0), unidentified (no job reaches it). */
public final class c90 {
}

package unnamed;

/** Stand-in for Compose's FocusState, as AnimatedTaskNode reads it (b). */
public interface gk0 {
    boolean b();
}

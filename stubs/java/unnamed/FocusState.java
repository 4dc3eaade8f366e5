package unnamed;

/** Stand-in for Compose's FocusState, as AnimatedTaskNode reads it (isFocused). */
public interface FocusState {
    boolean isFocused();
}

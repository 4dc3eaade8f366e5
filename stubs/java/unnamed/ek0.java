package unnamed;

/** Stand-in for Compose's FocusEventModifierNode: told its focus state (V). */
public interface ek0 {
    void V(gk0 focusState);
}

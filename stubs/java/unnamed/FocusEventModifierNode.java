package unnamed;

/** Stand-in for Compose's FocusEventModifierNode: told its focus state (onFocusEvent). */
public interface FocusEventModifierNode {
    void onFocusEvent(FocusState focusState);
}

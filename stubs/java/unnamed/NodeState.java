package unnamed;

/** Stand-in for Compose's FocusState values. */
public enum NodeState {
    Active, ActiveParent, Captured, Inactive
}

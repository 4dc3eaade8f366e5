package unnamed;

/** Stand-in for Compose's root node modes. */
public enum NodeModes {
    IDLE, ACTIVE
}

package unnamed;

/**
 * Stand-in for Compose's HapticFeedback: performHapticFeedback(type), type 0 being LongPress.
 */
public interface Listener {
    void signal(int type);
}

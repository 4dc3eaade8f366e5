package unnamed;

/** Stand-in for Compose's reference key of a movable group. */
public final class MovableKeys {
    public static final Object REFERENCE = new Object();

    private MovableKeys() {
    }
}

package unnamed;

/** Material's divider dimensions in dp: f its thickness, g the space around it. */
public final class kz {
    public static final float f = 1f;
    public static final float g = 8f;

    private kz() {
    }
}

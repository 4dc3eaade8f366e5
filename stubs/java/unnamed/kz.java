package unnamed;

/** A divider's spacing in dp under its short name: g, the space above and below it. */
public final class kz {
    public static final float g = 8f;

    private kz() {
    }
}

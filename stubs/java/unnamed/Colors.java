package unnamed;

/** Stand-in for Compose's Color(Long) and Color(Int) factories: an ARGB value as a packed colour. */
public final class Colors {
    private Colors() {
    }

    public static long fromLong(long argb) {
        return ColorValue.of(argb);
    }

    public static long fromInt(int argb) {
        return ColorValue.of(argb & 0xFFFFFFFFL);
    }

    /** Color.White, the colour text is drawn in over the app's night backgrounds. */
    public static final long foreground = ColorValue.WHITE;
}

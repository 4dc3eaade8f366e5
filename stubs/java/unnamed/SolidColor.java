package unnamed;

/** Stand-in for Compose's SolidColor brush: its colour (value), 16 when unspecified. */
public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}

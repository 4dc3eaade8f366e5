package unnamed;

/** Stand-in for Compose's IntSize: width in the high 32 bits, height in the low 32. */
public final class sw0 {
    public final long value;

    public sw0(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sw0 && ((sw0) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

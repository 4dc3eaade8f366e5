package unnamed;

/** Stand-in for Compose's IntSize: width and height packed in one long (width high, height low). */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}

package unnamed;

/** Stand-in for a library's time source (kind 7: the system clock in nanoseconds). */
public final class TickerSource {
    public final int kind;

    public TickerSource(int kind) {
        this.kind = kind;
    }

    public final long read() {
        return System.nanoTime();
    }
}

package unnamed;

/** An item that draws a line of its colour (c). */
public final class iz {
    public final long c;

    public iz(long c) {
        this.c = c;
    }
}

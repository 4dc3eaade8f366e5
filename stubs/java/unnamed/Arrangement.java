package unnamed;

/**
 * Stand-in for Compose's Arrangement: how a row or column spreads its children along its length,
 * with a gap in dp between them.
 */
public class Arrangement implements HorizontalArrangement {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int END = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_EVENLY = 4;

    public final int mode;
    public final float spacing;

    public Arrangement(int mode, float spacing) {
        this.mode = mode;
        this.spacing = spacing;
    }

    /** Positions of items of the given sizes along a length. */
    public final int[] arrange(int length, int[] sizes, int gap) {
        int[] positions = new int[sizes.length];
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int free = Math.max(0, length - used - gap * Math.max(0, sizes.length - 1));
        float position = mode == CENTER ? free / 2f : mode == END ? free : mode == SPACE_EVENLY ? free / (sizes.length + 1f) : 0;
        float extra = mode == SPACE_BETWEEN && sizes.length > 1 ? free / (sizes.length - 1f) : mode == SPACE_EVENLY ? free / (sizes.length + 1f) : 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = Math.round(position);
            position += sizes[i] + gap + extra;
        }
        return positions;
    }
}

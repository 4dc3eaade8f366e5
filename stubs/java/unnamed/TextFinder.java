package unnamed;

/**
 * Stand-in for Compose's AbstractTextSegmentIterator (accessibility text traversal): the text it
 * walks and the [start, end] pair it answers with.
 */
public abstract class TextFinder {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int[] rangeOf(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }

    public abstract int[] nextLineRange(int offset);

    public abstract int[] previousLineRange(int offset);
}

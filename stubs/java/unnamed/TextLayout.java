package unnamed;

/** Stand-in for Compose's TextLayoutResult: its paragraphs and line extents. */
public abstract class TextLayout {
    public Paragraphs paragraphs;

    public abstract int lineStart(int line);

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}

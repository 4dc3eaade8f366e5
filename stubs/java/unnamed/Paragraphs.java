package unnamed;

/** Stand-in for Compose's MultiParagraph: the lines of a laid-out text. */
public abstract class Paragraphs {
    public int lineCount;

    public abstract int lineForOffset(int offset);

    public abstract int lineEnd(int line, boolean visibleEnd);

    public abstract float lineTop(int line);

    public abstract float lineBottom(int line);
}

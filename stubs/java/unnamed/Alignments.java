package unnamed;

/** Stand-in for Compose's Alignment constants and BoxScope (align). */
public final class Alignments {
    public static final BoxAlignment TOP_START = new BoxAlignment(-1, -1);
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0, -1);
    public static final BoxAlignment CENTER = new BoxAlignment(0, 0);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0, 1);
    public static final BoxAlignment BOTTOM_START = new BoxAlignment(-1, 1);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0);
    public static final VerticalAlignment TOP = new VerticalAlignment(-1);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0);
    public static final VerticalAlignment top = TOP;
    public static final VerticalAlignment centerVertical = CENTER_VERTICALLY;
    public static final Alignments BOX_SCOPE = new Alignments();

    public final UiModifier align(UiModifier modifier, BoxAlignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    /** The alignment an image takes when none is given. */
    public static final BoxAlignment DEFAULT = CENTER;
    /** A row's centre and top alignments and a column's start, under the names some screens use. */
    public static final VerticalAlignment rowCenter = CENTER_VERTICALLY;
    public static final VerticalAlignment rowTop = TOP;
    public static final HorizontalAlignment columnStart = START;
}

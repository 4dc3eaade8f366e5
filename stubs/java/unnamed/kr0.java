package unnamed;

/** Compose's Alignment constants and BoxScope under their short name. */
public final class kr0 {
    public static final BoxAlignment b = Alignments.CENTER;
    public static final BoxAlignment c = Alignments.CENTER;
    public static final BoxAlignment f = Alignments.CENTER;
    public static final BoxAlignment n = new BoxAlignment(-1, 1);
    public static final ek q = Alignments.CENTER_VERTICALLY;
    public static final ek r = Alignments.CENTER_VERTICALLY;
    public static final dk t = Alignments.START;
    public static final dk u = Alignments.CENTER_HORIZONTALLY;
    public static final kr0 x = new kr0();

    /** BoxScope.align. */
    public final kb1 k(kb1 modifier, BoxAlignment alignment) {
        return Alignments.BOX_SCOPE.align((UiModifier) modifier, alignment);
    }
}

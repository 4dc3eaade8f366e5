package unnamed;

/** Stand-in for Guava's RegularImmutableList.EMPTY: the empty read-only list. */
public final class ElementSets {
    public static final ElementList EMPTY = new ElementList(new Object[0], 0, 0);

    private ElementSets() {
    }
}

package unnamed;

/** Stand-in for Compose's MutableVector: an array and how much of it is used. */
public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }
}

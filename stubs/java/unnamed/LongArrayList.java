package unnamed;

/** Stand-in for AndroidX collection's MutableLongList: a long array and how much of it is used. */
public final class LongArrayList {
    public long[] content;
    public int size;

    public LongArrayList(int capacity) {
        this.content = new long[capacity];
    }
}

package unnamed;

/** Stand-in for an R8-merged tagged value (kotlinx's Symbol, a token-refresh request): a tag and a value. */
public final class TaggedPair {
    public final int tag;
    public final Object value;

    public TaggedPair(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

/*
 * Immutable group of four packed colour longs. copy replaces each value unless its argument equals
 * 16L, in which case the current value is kept. equals compares all four through
 * ColorEquality.same rather than plain ==, and hashCode mixes all four.
 */
package unnamed;

public final class ColorSet {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;

    public ColorSet(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // A value of 16L keeps the current one.
    public final ColorSet copy(long first, long second, long third, long fourth) {
        // Example: copy(16L, x, 16L, 16L) keeps first, third and fourth, and replaces only second
        // with x.
        if (first == 16L) {
            first = this.first;
        }
        long newFirst = first;
        if (second == 16L) {
            second = this.second;
        }
        long newSecond = second;
        if (third == 16L) {
            third = this.third;
        }
        long newThird = third;
        if (fourth == 16L) {
            fourth = this.fourth;
        }
        return new ColorSet(newFirst, newSecond, newThird, fourth);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        long marker = ColorValues.marker;
        return ColorEquality.same(this.first, colorSet.first) && ColorEquality.same(this.second, colorSet.second) && ColorEquality.same(this.third, colorSet.third) && ColorEquality.same(this.fourth, colorSet.fourth);
    }

    @Override
    public int hashCode() {
        long marker = ColorValues.marker;
        int firstHash = Long.hashCode(this.first);
        // first, second and third are folded with multiplier 31 through mixLong, then the hash of
        // fourth is added without a further multiply.
        int mixed = HashHelpers.mixLong(HashHelpers.mixLong(firstHash * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + mixed;
    }
}

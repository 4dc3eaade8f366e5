package unnamed;

/** Stand-in for Tink's HmacParameters: key size (a), tag size (b), variant (c) and hash type (d). */
public final class ab3 extends a33 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public ab3(int keySize, int tagSize, Object variant, Object hashType) {
        this.a = keySize;
        this.b = tagSize;
        this.c = variant;
        this.d = hashType;
    }
}

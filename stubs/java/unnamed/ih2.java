package unnamed;

/** Stand-in for Compose's TextFieldValue: a the text, b the selection (a packed TextRange). */
public final class ih2 {
    public final nb a;
    public final long b;

    public ih2(nb a, long b) {
        this.a = a;
        this.b = b;
    }
}

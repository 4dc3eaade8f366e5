package unnamed;

/** The signed-in user's balances as the shop keeps them: a hearts (Cœur), b moons (Lune), c embers (Braise). */
public final class f72 {
    public final int a;
    public final int b;
    public final int c;

    public f72(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f72 && ((f72) other).a == a && ((f72) other).b == b && ((f72) other).c == c;
    }

    @Override
    public int hashCode() {
        return (a * 31 + b) * 31 + c;
    }
}

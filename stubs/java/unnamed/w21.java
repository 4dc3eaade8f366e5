package unnamed;

/** Stand-in for an R8-merged base (Guava's CommonPattern and a no-op action), kept by its kind; g() does nothing unless overridden. */
public abstract class w21 {
    public final int kind;

    public w21(int kind) {
        this.kind = kind;
    }

    public void g() {
    }
}

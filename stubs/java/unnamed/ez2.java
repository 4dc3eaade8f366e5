package unnamed;

/** Stand-in for Guava's UnmodifiableListIterator as R8 left it: a base kept by its kind number. */
public abstract class ez2 implements ElementIterator {
    public final int kind;

    public ez2(int kind) {
        this.kind = kind;
    }
}

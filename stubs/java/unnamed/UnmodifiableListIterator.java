package unnamed;

/** Stand-in for Guava's UnmodifiableListIterator as R8 left it (ElementIterator is it as a type): a base kept by its kind number. */
public abstract class UnmodifiableListIterator implements ElementIterator {
    public final int kind;

    public UnmodifiableListIterator(int kind) {
        this.kind = kind;
    }
}

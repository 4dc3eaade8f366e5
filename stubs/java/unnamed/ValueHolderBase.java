package unnamed;

/** Stand-in for the base of a value holder that DefaultValueHolder extends, kept by the kind it is made with. */
public abstract class ValueHolderBase {
    public final int kind;

    public ValueHolderBase(int kind) {
        this.kind = kind;
    }
}

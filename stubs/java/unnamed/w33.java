package unnamed;

/** Stand-in for Tink's AeadParameters: a() tells whether keys need an id (hasIdRequirement). */
public abstract class w33 extends a33 {
    public abstract boolean a();
}

package unnamed;

/** Stand-in for Tink's AeadParameters: hasIdRequirement tells whether keys need an id. */
public abstract class AeadParameters extends Parameters {
    public abstract boolean hasIdRequirement();
}

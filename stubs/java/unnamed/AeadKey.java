package unnamed;

/** Stand-in for Tink's AeadKey, as AesCtrHmacAeadKey extends it: its parameters, its id requirement and its output prefix. */
public abstract class AeadKey extends TinkKey {
    public abstract Parameters getParameters();

    public abstract Integer getIdRequirementOrNull();

    public abstract Bytes getOutputPrefix();
}

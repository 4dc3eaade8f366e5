package unnamed;

/** Stand-in for Tink's Parameters: what a key is made with. */
public abstract class Parameters {
}

package unnamed;

/** Stand-in for Tink's AesCtrHmacAeadParameters, as AesCtrHmacAeadKey holds them. */
public class AesCtrHmacAeadParameters extends Parameters {
}

package unnamed;

/** Stand-in for Tink's AesCtrHmacAeadParameters, as ResultHolder holds them. */
public class AesCtrHmacAeadParameters extends Parameters {
}

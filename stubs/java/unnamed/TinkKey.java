package unnamed;

/** Stand-in for Tink's Key (com.google.crypto.tink.Key). */
public abstract class TinkKey {
}

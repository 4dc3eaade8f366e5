package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/** Stand-in for Tink's X25519 interface: the shared secret of a private and a peer's public key. */
public interface SharedSecretComputer {
    byte[] computeX25519Secret(byte[] privateKey, byte[] publicKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}

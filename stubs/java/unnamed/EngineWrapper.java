package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Stand-in for Tink's EngineFactory policy: the JCE engine for an algorithm. */
public interface EngineWrapper {
    Object deriveKey(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

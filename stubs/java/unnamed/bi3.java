package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for Tink's EngineWrapper: d gets a JCE engine for an algorithm, from a provider or the default. */
public interface bi3 extends EngineFactory {
    Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException;

    @Override
    default Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return d(algorithm, provider);
    }
}

package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeySerializer: it serializes a key. */
public interface KeySerializer {
    ProtoKeySerialization serializeKey(TinkKey key) throws GeneralSecurityException;
}

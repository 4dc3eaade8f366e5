package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeySerializer: a serializes a key. */
public interface m93 {
    gi a(y21 key) throws GeneralSecurityException;
}

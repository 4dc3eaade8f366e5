package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's ParametersSerializer: g serializes parameters. */
public interface ea3 {
    sl2 g(a33 parameters) throws GeneralSecurityException;
}

package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's ParametersSerializer: it serializes parameters. */
public interface ParametersSerializer {
    ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException;
}

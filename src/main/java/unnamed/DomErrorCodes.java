/*
 * Builds a fixed map from twelve DomErrorType values to IndexedFactory instances, each with its
 * own index.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class DomErrorCodes {
    public static final LinkedHashMap codeByError;

    static {
        // The twelve keys are distinct, so no pair overwrites another, and the LinkedHashMap keeps
        // this order with UNKNOWN_ERR first.
        KeyValuePair[] pairs = new KeyValuePair[]{new KeyValuePair(DomErrorType.UNKNOWN_ERR, new IndexedFactory(26)),
                new KeyValuePair(DomErrorType.ABORT_ERR, new IndexedFactory(0)),
                new KeyValuePair(DomErrorType.ATTESTATION_NOT_PRIVATE_ERR, new IndexedFactory(16)),
                new KeyValuePair(DomErrorType.CONSTRAINT_ERR, new IndexedFactory(1)),
                new KeyValuePair(DomErrorType.DATA_ERR, new IndexedFactory(3)),
                new KeyValuePair(DomErrorType.INVALID_STATE_ERR, new IndexedFactory(10)),
                new KeyValuePair(DomErrorType.ENCODING_ERR, new IndexedFactory(4)),
                new KeyValuePair(DomErrorType.NETWORK_ERR, new IndexedFactory(12)),
                new KeyValuePair(DomErrorType.NOT_ALLOWED_ERR, new IndexedFactory(14)),
                new KeyValuePair(DomErrorType.NOT_SUPPORTED_ERR, new IndexedFactory(17)),
                new KeyValuePair(DomErrorType.SECURITY_ERR, new IndexedFactory(22)),
                new KeyValuePair(DomErrorType.TIMEOUT_ERR, new IndexedFactory(24))};
        // Capacity comes from MapUtils.mapCapacity for the 12 expected entries, and the map is
        // assigned to codeByError only after it is filled.
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(12));
        MapUtils.putAll(map, pairs);
        codeByError = map;
    }
}

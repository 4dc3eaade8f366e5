package unnamed;

/** Stand-in for Tink's OutputPrefixType. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}

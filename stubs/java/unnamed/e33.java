package unnamed;

/** Stand-in for Tink's OutputPrefixType. */
public enum e33 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}

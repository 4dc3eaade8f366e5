package unnamed;

/** Stand-in for Tink's LegacyKmsAeadParameters.Variant: TINK or NO_PREFIX. */
public final class LegacyKmsAeadVariant {
    public static final LegacyKmsAeadVariant TINK = new LegacyKmsAeadVariant("TINK");
    public static final LegacyKmsAeadVariant NO_PREFIX = new LegacyKmsAeadVariant("NO_PREFIX");

    public final String name;

    private LegacyKmsAeadVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

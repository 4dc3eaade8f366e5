package unnamed;

/** Stand-in for Tink's LegacyKmsAeadParameters.Variant: TINK (o) or NO_PREFIX (p). */
public final class q13 {
    public static final q13 o = new q13("TINK");
    public static final q13 p = new q13("NO_PREFIX");

    public final String name;

    private q13(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

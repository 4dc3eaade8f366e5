package unnamed;

/** Stand-in for Tink's KeyData.KeyMaterialType (SYMMETRIC), kept by its number and name. */
public final class KeyMaterialType {
    public static final KeyMaterialType SYMMETRIC = new KeyMaterialType(1, "SYMMETRIC");

    public final int number;
    public final String name;

    public KeyMaterialType(int number, String name) {
        this.number = number;
        this.name = name;
    }
}

package unnamed;

/** Stand-in for Tink's KeyData.KeyMaterialType (d: SYMMETRIC), kept by its number and name. */
public final class g33 {
    public static final g33 d = new g33(1, "SYMMETRIC");

    public final int number;
    public final String name;

    public g33(int number, String name) {
        this.number = number;
        this.name = name;
    }
}

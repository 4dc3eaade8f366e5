package unnamed;

/** Stand-in for Tink's HmacKey: its parameters (a), key bytes (b) and id requirement (d). */
public final class xa3 extends y21 {
    public final ab3 a;
    public final SecretBytes b;
    public final Integer d;

    public xa3(ab3 parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.a = parameters;
        this.b = keyBytes;
        this.d = idRequirement;
    }
}

package unnamed;

/** Stand-in for a Tink key type as ResultHolder extends it: its parameters (w), its id requirement (y) and its output prefix (z). */
public abstract class u33 extends y21 {
    public abstract a33 w();

    public abstract Integer y();

    public abstract ww2 z();
}

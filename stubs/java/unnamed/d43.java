package unnamed;

/** Stand-in for a Tink key's Parameters type, as ResultHolder holds one. */
public class d43 extends a33 {
}

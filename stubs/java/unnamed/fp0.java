package unnamed;

/** Stand-in for a key part a ResultHolder keeps (leading and trailing). */
public class fp0 {
}

package unnamed;

/** Stand-in for Tink's Key. */
public abstract class y21 {
}

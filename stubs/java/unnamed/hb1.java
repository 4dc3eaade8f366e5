package unnamed;

/** Compose's Modifier companion (the empty modifier) under its short name. */
public interface hb1 extends EmptyModifier {
    IdentityModifier b = IdentityModifier.EMPTY;
}

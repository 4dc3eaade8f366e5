package unnamed;

/** Compose's empty Modifier under the name the sign-in form uses. */
public interface BaseModifier extends EmptyModifier {
    IdentityModifier INSTANCE = IdentityModifier.EMPTY;
}

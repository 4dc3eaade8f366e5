package unnamed;

/** Compose's empty Modifier under the name the sign-in form uses. */
public interface BaseModifier extends hb1 {
    IdentityModifier INSTANCE = IdentityModifier.EMPTY;
}

package unnamed;

/**
 * Compose's empty Modifier under the name the helpers use: the in-tree IdentityModifier (no element;
 * joining it gives the other modifier).
 */
public interface EmptyModifier extends UiModifier {
    IdentityModifier INSTANCE = IdentityModifier.EMPTY;
}

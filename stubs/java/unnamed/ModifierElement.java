package unnamed;

/** Stand-in for Compose's ModifierNodeElement: a modifier that makes its node (create) and updates it (update). */
public abstract class ModifierElement implements UiModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}

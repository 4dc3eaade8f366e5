package unnamed;

/** Compose's ModifierNodeElement under the names create and update (f and g hand on to them). */
public abstract class ModifierElement extends ob1 {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public final jb1 f() {
        return create();
    }

    @Override
    public final void g(jb1 node) {
        update((ModifierNode) node);
    }
}

package unnamed;

/** Stand-in for Compose's ModifierNodeElement: a modifier that makes its node (f) and updates it (g). */
public abstract class ob1 implements UiModifier {
    public abstract jb1 f();

    public abstract void g(jb1 node);
}

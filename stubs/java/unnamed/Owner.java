package unnamed;

/** Stand-in for Compose's FocusOwner: the active focus node and the root. */
public abstract class Owner {
    public Node root;

    public abstract Node findActive();

    public abstract void resetActive();
}

package unnamed;

/** Stand-in for Compose's composed modifier: a block that makes the modifier when composed. */
public final class ContentModifier implements UiModifier {
    public final Action2 factory;

    public ContentModifier(Action2 factory) {
        this.factory = factory;
    }
}

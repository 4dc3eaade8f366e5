package unnamed;

/** Stand-in for Compose's DrawContext as a type: the transform and the size (packed float bits). */
public interface DrawScopeHost {
    DrawTransformer getTransform();

    long getSize();

    void setSize(long size);
}

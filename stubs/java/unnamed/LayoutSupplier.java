package unnamed;

/** Stand-in for the supplier of a text's current layout result (null before layout). */
public interface LayoutSupplier {
    Object invoke();
}

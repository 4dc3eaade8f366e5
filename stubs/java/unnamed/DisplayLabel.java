package unnamed;

/** Stand-in for Compose's window-insets rulers interface, as LabelWithMax is one. */
public interface DisplayLabel extends StyleType {
}

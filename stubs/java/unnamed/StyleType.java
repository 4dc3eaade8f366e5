package unnamed;

/** Stand-in for Compose's window-insets ruler type, as ElementStyleRegistry lists the rulers. */
public interface StyleType {
    StyleTypeCompanion companion = StyleTypeCompanion.INSTANCE;
}

package unnamed;

/** Stand-in for Compose's LayoutDirection as a popup positioner gets it. */
public enum LayoutDir {
    Ltr,
    Rtl
}

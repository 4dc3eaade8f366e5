package unnamed;

/** Stand-in for Material's colour scheme key tokens. */
public enum ColorToken {
    PRIMARY, ON_PRIMARY, SURFACE, ON_SURFACE
}

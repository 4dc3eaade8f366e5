package unnamed;

/** Stand-in for Compose's Indication (the ripple is not drawn by this stand-in). */
public final class Indication {
}

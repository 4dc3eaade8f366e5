package unnamed;

/** Stand-in for Compose's RenderEffect held by a graphics layer (none is drawn by this stand-in). */
public final class Checks {
}

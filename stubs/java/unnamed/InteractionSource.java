package unnamed;

/** Stand-in for Compose's MutableInteractionSource (presses are not tracked by this stand-in). */
public final class InteractionSource {
}

package unnamed;

/** Stand-in for the brush type ParagraphStyle holds for its background and foreground (Compose's Brush). */
public abstract class Brush {
}

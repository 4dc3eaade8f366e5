package unnamed;

/** Compose's Painter under its short name. */
public interface xk1 {
}

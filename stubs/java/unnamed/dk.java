package unnamed;

/** Compose's Alignment.Horizontal under its short name. */
public interface dk {
}

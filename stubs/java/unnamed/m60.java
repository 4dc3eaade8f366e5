package unnamed;

/** Stand-in for Compose's Density as AnimatedTaskNode reads it: R rounds dp to pixels. */
public interface m60 {
    int R(float dp);
}

package unnamed;

/** Stand-in for Compose's Density as AnimatedTaskNode reads it: roundToPx rounds dp to pixels. */
public interface Density {
    int roundToPx(float dp);
}

package unnamed;

/** Stand-in for Compose's Density: pixels per dp and the font scale. */
public interface DensityScale {
    float density();

    float fontScale();
}

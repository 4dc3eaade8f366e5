package unnamed;

/** Compose's Density under the name LayoutDirectionProvider extends (DensityScale is the stand-in). */
public interface DensityScope extends DensityScale {
}

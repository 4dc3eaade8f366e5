package unnamed;

/** Stand-in for Compose's ImageVector, as ImageVectorEntry holds one. */
public class VectorImage {
}

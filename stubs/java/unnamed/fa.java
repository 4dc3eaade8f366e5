package unnamed;

/** Compose's node setter under its short name. */
public interface fa extends NodeSetter {
}

package unnamed;

/** Compose's CompositionLocal map under its short name. */
public abstract class cn1 {
}

package unnamed;

/** Compose's CompositionLocal map under the name the sign-in form uses. */
public interface LocalValues {
}

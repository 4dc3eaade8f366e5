package unnamed;

/** Compose's fillMaxSize modifier type under its short name. */
public interface fh0 extends UiModifier {
}

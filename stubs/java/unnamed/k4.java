package unnamed;

/** Compose's node attach hook under its short name. */
public interface k4 extends NodeCallback {
}

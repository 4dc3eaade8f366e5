package unnamed;

/** Compose's node attach hook under the name the sign-in form uses. */
public interface NodeCallback extends AttachHook {
}

package unnamed;

/**
 * Compose's node attach hook under the name the sign-in form uses; as a focus-event node, told its
 * focus state.
 */
public interface NodeCallback extends AttachHook {
    default void onStateChanged(NodeState state) {
    }
}

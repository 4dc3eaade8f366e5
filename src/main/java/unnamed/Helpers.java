package unnamed;

/** A step of a data class's hashCode for an int field, and a node's key-and-attach step. */
public final class Helpers {
    private Helpers() {
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static void updateCompositeKey(int hash, UiComposer composer, NodeSetter setKey, UiComposer attachComposer, NodeCallback attach) {
        ContentToCommunityModule.setHashAndAttach(hash, (Composer) composer, setKey, (Composer) attachComposer, attach);
    }
}

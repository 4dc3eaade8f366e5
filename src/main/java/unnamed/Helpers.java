package unnamed;

/** A step of a data class's hashCode for an int field, and a node's key-and-attach step. */
public final class Helpers {
    private Helpers() {
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Kotlin's toList: a read-only copy. */
    public static java.util.List<Object> toList(java.util.ArrayList<Object> items) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }

    /** kotlinx.coroutines' withContext. */
    public static Object runInContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static void updateCompositeKey(int hash, UiComposer composer, NodeSetter setKey, UiComposer attachComposer, NodeCallback attach) {
        ContentToCommunityModule.setHashAndAttach(hash, (Composer) composer, setKey, (Composer) attachComposer, attach);
    }
}

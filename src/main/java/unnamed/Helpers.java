package unnamed;

/** A step of a data class's hashCode for an int field, and a node's key-and-attach step. */
public final class Helpers {
    private Helpers() {
    }

    public static int mixInt(int value, int result, int multiplier) {
        // The value comes first here, unlike in HashHelpers. Integer.hashCode is the value itself:
        // value 7, result 0 and multiplier 31 give 217.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Kotlin's toList: a read-only copy. */
    public static java.util.List<Object> toList(java.util.ArrayList<Object> items) {
        // The copy is taken first, so later changes to items do not show through.
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }

    /** kotlinx.coroutines' withContext. */
    public static Object runInContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static void updateCompositeKey(int hash, UiComposer composer, NodeSetter setKey, UiComposer attachComposer, NodeCallback attach) {
        // Both composers must be Composer instances or the casts throw.
        ContentToCommunityModule.setHashAndAttach(hash, (Composer) composer, setKey, (Composer) attachComposer, attach);
    }

    /** Kotlin's null-safe equality (Intrinsics.areEqual), as data classes compare fields. */
    public static boolean same(Object first, Object second) {
        // Two nulls are equal; a null and a non-null value are not.
        return first == null ? second == null : first.equals(second);
    }

    /** The end of a data class's toString: an int field and the closing character. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        // For example, a builder holding "Foo(count=" with 3 and ')' gives "Foo(count=3)".
        return builder.append(value).append(end).toString();
    }

    /** An enum's ordinal, as a when over its constants reads it. */
    public static int ordinalOf(Enum value) {
        // Ordinals follow declaration order, so reordering the constants changes every when that
        // reads them.
        return value.ordinal();
    }

    /** The composable ContentLambda2's second kind calls, unidentified; no job reaches it: it does nothing. */
    public static void render(Node rect, String cropping, Thunk getAlt, Transform requestDelta, Transform requestFocus, Composer composer,
            int changed) {
    }
}

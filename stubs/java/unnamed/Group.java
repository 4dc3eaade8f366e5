package unnamed;

/** Stand-in for the composable block ContentLambda2 emits after its content, unidentified (no job reaches it). */
public interface Group {
    void emit(Thunk builderAction, Composer composer, int changed);
}

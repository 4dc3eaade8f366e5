package unnamed;

/** Above a history that is not empty (kind 0): the button that clears it. */
public final class HistoryLambda implements TriFunction {
    public final Thunk onClear;
    public final int kind;

    public HistoryLambda(Thunk onClear, int kind) {
        this.onClear = onClear;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changed) {
        // The pill is the same for every kind; a tap runs onClear.
        CollectionBlocks.pill("Effacer l’historique", false, onClear, EmptyModifier.INSTANCE, (Composer) composerArg);
        return UnitValue.INSTANCE;
    }
}

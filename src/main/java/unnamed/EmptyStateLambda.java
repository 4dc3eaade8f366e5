/*
 * Composable block that picks an empty-list message from the search state and draws it as a muted
 * card.
 */
package unnamed;

/** The card shown when the list has nothing to show (kind 1), worded by mode and query. */
public final class EmptyStateLambda implements TriFunction {
    public final SearchState state;
    public final int kind;

    public EmptyStateLambda(SearchState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String text;
        // A non-blank query or any filter other than ALL comes before the mode. For example, mode
        // FAVORITES with a query shows the no-match message, not the empty-favourites one.
        if (!TextChecks.isBlank(state.query) || state.filter != FilterType.ALL) {
            text = "Aucune braise ne correspond à ta recherche.";
        } else if (state.mode == SearchMode.FAVORITES) {
            text = "Aucun favori pour l’instant.";
        } else if (state.mode == SearchMode.HISTORY) {
            text = "Ton historique de lecture est vide.";
        } else {
            text = "La collection est vide.";
        }
        CollectionBlocks.card(composer, () -> CollectionBlocks.text(text, Palette.MUTED, 14, composer));
        return UnitValue.INSTANCE;
    }
}

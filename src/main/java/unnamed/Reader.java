/*
 * Builds the reader screen as one lazy column fed by three remembered view models: the reader
 * model for the article, a comments model and a rating model. Each composition reads the reader
 * state and hands the article to the rating model the first time it appears. It then emits the
 * rows in a fixed order: back arrow, a loading row, offline banner, article header, body,
 * resonance, comments and a final row.
 */
package unnamed;

import kotlin.Unit;

/**
 * The article reader: the item of a slug (its image, title, date and excerpt), then the
 * partial body ScreenContentLambda 9 gives ( the full text comes with the next
 * synchronisation); the offline banner when it is a saved copy; the resonance card and the comments
 * (ReaderComments). "←" closes it.
 */
public final class Reader {
    /**
     * Built once and shared, so every reader emits the same body block under the same key.
     */
    private static final ComposableBlock PARTIAL_BODY = new ComposableBlock(-612716935, new ScreenContentLambda(9), false);

    private Reader() {
    }

    /** The reader of slug (kind: article, devlog or work); commentId, or null, is the comment a notification points at. */
    public static void show(ContentPrefsStore store, String slug, String kind, Integer commentId, Action0 onClose, Composer composer) {
        // The model is remembered with slug, so a new slug gets a new model while recompositions
        // keep the current one.
        ReaderViewModel model = ScreenModels.remember(slug, () -> new ReaderViewModel(store, slug, kind, commentId), composer);
        ReaderViewModel.State state = model.state.getValue();
        Article article = state.article;
        // The key joins slug and commentId, so the same article opened for another comment gets a
        // fresh comments model; the comment id itself is taken from the reader model.
        CommentsViewModel comments = ScreenModels.remember(slug + "#" + commentId, () -> new CommentsViewModel(store.api, slug, model.commentId), composer);
        // Passes null as the default item, so nothing is offered for sharing until an item is
        // selected.
        RatingViewModel rating = ScreenModels.remember(slug, () -> new RatingViewModel(new ResonanceService(store.api.context, store.api), null), composer);
        // The check for no selection makes select, and its refresh, run once per article rather
        // than on every recomposition; later states that carry the same article skip it.
        if (article != null && ((RatingUiState) rating.uiState.getValue()).selected == null) {
            rating.select(ErrorInfo.of(article));
        }
        LazyLists.column(builder -> {
            ScopeBuilder items = (ScopeBuilder) builder;
            // The click only calls onClose, so the caller decides what closing means.
            ScopeBuilder.emit(items, block(-612716936, () -> TextUi.Text("\u2190", new ClickableElement(null, null, true, true, null, null, () -> {
                onClose.invoke();
                return Unit.INSTANCE;
            }), ColorValue.WHITE, TextUnits.sp(24), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0), composer));
            if (state.loading) {
                ScopeBuilder.emit(items, UiHelpersKt.quaternaryHashKey);
            }
            // The banner needs both conditions: an offline state with no article shows no banner.
            if (state.offline && article != null) {
                ScopeBuilder.emit(items, block(-612716937, () -> DesignKit.OfflineBanner(null, composer, 0, 1), composer));
            }
            if (article != null) {
                ScopeBuilder.emit(items, block(-612716938, () -> {
                    // The image and date are drawn only when present; the title and excerpt are
                    // always drawn.
                    if (article.imageUrl != null) {
                        RemoteImages.AsyncImage(article.imageUrl, article.title, SizeUtils.aspectRatio(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 1.8f), Alignments.CENTER, ContentScales.CROP, composer, 0, 0);
                    }
                    TextUi.Text(article.title, null, ColorValue.WHITE, TextUnits.sp(26), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 0);
                    if (article.date != null) {
                        TextUi.Text(article.date, null, Palette.MUTED, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
                    }
                    TextUi.Text(article.excerpt, null, Palette.SOFT_TEXT, TextUnits.sp(17), null, null, null, 0L, null, TextUnits.sp(25), 0, false, 0, 0, null,
                            composer, 0, 0, 0);
                }, composer));
            }
            // The body waits until loading ends and is emitted even when no article was found.
            if (!state.loading) {
                ScopeBuilder.emit(items, PARTIAL_BODY);
            }
            // Resonance needs an article, while the comments row is emitted in every state.
            if (article != null) {
                ScopeBuilder.emit(items, ReaderComments.resonance(rating, composer));
            }
            ScopeBuilder.emit(items, ReaderComments.comments(comments, composer));
            ScopeBuilder.emit(items, UiHelpersKt.septenaryHashKey);
            return Unit.INSTANCE;
        }, ModifierUtils.paddingSym(ComposeScreens.background(SizeUtils.FILL_MAX_SIZE, Palette.NIGHT, LayoutSupport.RECTANGLE), 20f, 24f, 0), 14f,
                composer);
    }

    /** A list item: its content in a full-width column, 10 apart. */
    static ComposableLambda block(int key, Runnable content, Composer composer) {
        // The lambda's own composer argument is not used; the node is built with the composer
        // captured when block was called.
        return InputUtils.composableLambda(key, (TriFunction) (scope, c, changed) -> {
            Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 10f), Alignments.START, composer, 0),
                    SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), content);
            return Unit.INSTANCE;
        }, composer);
    }
}

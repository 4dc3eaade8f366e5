package unnamed;

import kotlin.Unit;

/**
 * The news feed, the home screen: the feed blocks (UiHelpersKt's static blocks:
 * the offline banner, the studio banner, "BRAISE À LA UNE", the loading box, the "Articles" /
 * "Travaux" tabs and the end space) around one ArticleCard per item of the selected list. A tap on
 * a card opens it; its heart adds it to the favourites or takes it out.
 */
public final class FeedScreen {
    private FeedScreen() {
    }

    /** The feed; onOpen receives the Article tapped. */
    public static void show(ContentPrefsStore store, Action1 onOpen, Composer composer) {
        // Remembered with store as the key, so a different store gets a new model.
        FeedViewModel model = ScreenModels.remember(store, () -> new FeedViewModel(store), composer);
        // Read once per composition. The whole list below is built from this one snapshot.
        FeedViewModel.State state = model.state.getValue();
        LazyLists.column(builder -> {
            ScopeBuilder items = (ScopeBuilder) builder;
            // The offline banner is emitted only while offline, so it appears above everything
            // else.
            if (state.offline) {
                ScopeBuilder.emit(items, UiHelpersKt.primaryHashKey);
            }
            ScopeBuilder.emit(items, UiHelpersKt.secondaryHashKey);
            ScopeBuilder.emit(items, UiHelpersKt.tertiaryHashKey);
            ScopeBuilder.emit(items, InputUtils.composableLambda(-1395546164, (TriFunction) (scope, c, changed) -> {
                Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 10f), Alignments.CENTER_VERTICALLY, composer, 0),
                        SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                            tab(model, state, FeedViewModel.ARTICLES, UiHelpersKt.quinaryHashKey, composer);
                            tab(model, state, FeedViewModel.WORKS, UiHelpersKt.senaryHashKey, composer);
                        });
                return Unit.INSTANCE;
            }, composer));
            // The spinner sits between the tabs and the items.
            if (state.loading) {
                ScopeBuilder.emit(items, UiHelpersKt.quaternaryHashKey);
            }
            for (Article article : state.items) {
                ScopeBuilder.emit(items, card(article, model, onOpen, composer));
            }
            // The end space always comes last, after every card.
            ScopeBuilder.emit(items, UiHelpersKt.septenaryHashKey);
            return Unit.INSTANCE;
        }, ModifierUtils.paddingSym(SizeUtils.FILL_MAX_SIZE, 20f, 24f, 0), 18f, composer);
    }

    private static void tab(FeedViewModel model, FeedViewModel.State state, String tab, ComposableBlock label, Composer composer) {
        // Compared with equals against the model's tab constants.
        boolean selected = state.tab.equals(tab);
        Buttons.Button((Action0) () -> {
            model.select(tab);
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, true, null, new ButtonColors(selected ? Palette.ACCENT : Palette.CARD, selected ? Palette.NIGHT : ColorValue.WHITE, Palette.CARD, Palette.MUTED), null,
                null, label, composer, 0, 0);
    }

    /** A card (rounded, bordered, tappable) holding the item's ArticleCard. */
    private static ComposableLambda card(Article article, FeedViewModel model, Action1 onOpen, Composer composer) {
        return InputUtils.composableLambda(-1395546163, (TriFunction) (scope, c, changed) -> {
            CornerShape shape = Shapes.rounded(22f);
            // The clip comes before the fill, and the clickable is added last, so the whole
            // rounded, bordered card responds to a tap.
            UiModifier modifier = DrawUtils.border(ComposeScreens.background(ClipUtils.clip(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), shape),
                    ColorValue.withAlpha(0.92f, Palette.CARD), LayoutSupport.RECTANGLE), 1f, ColorValue.withAlpha(0.5f, Palette.BORDER), shape)
                    .then(new ClickableElement(null, null, true, true, null, null, () -> {
                        onOpen.invoke(article);
                        return Unit.INSTANCE;
                    }));
            Layouts.node(composer, ColumnSupport.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0), modifier,
                    () -> new ArticleCard(article, () -> {
                        model.toggleFavorite(article);
                        return Unit.INSTANCE;
                    }, model.isFavorite(article)).apply(ScopeInstance.INSTANCE, composer, 0));
            return Unit.INSTANCE;
        }, composer);
    }
}

/*
 * Builds the list row for one index: looks up the item, works out whether it is a favourite, and
 * lays out a full-width clickable box holding its card.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * One collection item (kind 0): its card (ArticleCard, with the favourite button lit when the item is
 * a favourite); a tap on the card opens the item, the button toggles the favourite.
 */
public final class ItemContentLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final SearchState state;
    public final Transform onOpen;
    public final Transform onToggleFavorite;
    public final int kind;

    public ItemContentLambda(List items, SearchState state, Transform onOpen, Transform onToggleFavorite, int kind) {
        this.items = items;
        this.state = state;
        this.onOpen = onOpen;
        this.onToggleFavorite = onToggleFavorite;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // index arrives boxed as an Integer; an index outside items throws
        // IndexOutOfBoundsException.
        Article item = (Article) items.get((Integer) index);
        boolean favorite = false;
        // Favourites match on ItemKeys rather than on the same instance, so a different Article
        // with the same key still counts. An empty favourites set leaves favorite false.
        for (Article candidate : state.favorites) {
            favorite = favorite || ItemKeys.of(candidate).equals(ItemKeys.of(item));
        }
        Action0 toggle = () -> onToggleFavorite.invoke(item);
        ArticleCard card = new ArticleCard(item, toggle, favorite);
        // A tap on the box opens the item, with the title as the click label; the card's own
        // button toggles the favourite through toggle.
        UiModifier open = SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
                .then(new ClickableElement(null, null, false, true, item.title, null, () -> onOpen.invoke(item)));
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), open,
                () -> DesignKit.Card(new ComposableLambda(-1020371406, card, true), composer, 0));
        return UnitValue.INSTANCE;
    }
}

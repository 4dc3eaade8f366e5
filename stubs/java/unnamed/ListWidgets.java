package unnamed;

/**
 * Stand-in for Compose's LazyRow (modifier, state, contentPadding, horizontalArrangement,
 * verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content): every item is
 * composed in a row, centred vertically, that does not scroll.
 */
public final class ListWidgets {
    private ListWidgets() {
    }

    public static void list(UiModifier modifier, Object state, Object contentPadding, Arrangement arrangement, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Action1 content, UiComposer composer, int changed) {
        ScopeBuilder builder = new ScopeBuilder();
        content.invoke(builder);
        Composer c = (Composer) composer;
        // contentPadding and verticalAlignment are ignored here; LazyRow applies both.
        Layouts.node(c, new LinearPolicy(true, arrangement, 0f), modifier == null ? EmptyModifier.INSTANCE : modifier,
                () -> LazyLists.items(builder, c));
    }
}

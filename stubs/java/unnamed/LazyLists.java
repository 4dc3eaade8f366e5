package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyColumn: the builder block lists the items, and every item is composed
 * (this stand-in is not lazy) in a column that scrolls vertically. Items with a key keep their
 * state when the list changes around them.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void column(Action1 body, UiModifier modifier, Composer composer) {
        column(body, modifier, 0f, composer);
    }

    /** A lazy column with a gap in dp between its items. */
    public static void column(Action1 body, UiModifier modifier, float spacing, Composer composer) {
        ScopeBuilder builder = new ScopeBuilder();
        body.invoke(builder);
        Layouts.scroller(composer, new LinearPolicy(false, new Arrangement(Arrangement.START, spacing), -1f), modifier, () -> items(builder, composer));
    }

    /** Composes every item the builder listed, in order. */
    static void items(ScopeBuilder builder, Composer composer) {
        for (LazyItem interval : builder.content.intervals) {
            for (int index = 0; index < interval.count; index++) {
                Object key = interval.key != null ? interval.key.invoke(index) : null;
                composer.startMovableGroup(-1, key);
                if (interval.key == null && interval.count == 1) {
                    interval.content.invoke(ScopeInstance.INSTANCE, composer, 0);
                } else {
                    ((Function4) interval.content.block).invoke(ScopeInstance.INSTANCE, index, composer, 0);
                }
                composer.end(false);
            }
        }
    }
}

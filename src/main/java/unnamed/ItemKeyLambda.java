package unnamed;

import java.util.List;

/** items(list, key): the key of the item at an index, by the key function (kind 0). */
public final class ItemKeyLambda implements Action1 {
    public final int kind;
    public final Action1 key;
    public final List items;

    public ItemKeyLambda(int kind, Action1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed; a non-Integer throws ClassCastException, an index out of range
        // IndexOutOfBoundsException.
        return key.invoke(items.get((Integer) index));
    }
}

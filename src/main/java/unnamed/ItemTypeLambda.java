package unnamed;

import java.util.List;

/** items(list): the content type of the item at an index, none given (kind 1). */
public final class ItemTypeLambda implements Action1 {
    public final List items;
    public final int kind;

    public ItemTypeLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // Always null, whatever the index: no item is given a content type.
        return null;
    }
}

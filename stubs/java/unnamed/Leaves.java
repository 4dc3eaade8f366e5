package unnamed;

import android.content.Context;
import android.view.View;

/** The single plain view of a leaf node, made once and kept in the node's group. */
final class Leaves {
    private Leaves() {
    }

    static <T extends View> T leaf(Composer composer, Class<T> type) {
        Object remembered = composer.rememberedValue();
        T view;
        if (type.isInstance(remembered)) {
            view = type.cast(remembered);
        } else {
            try {
                view = type.getConstructor(Context.class).newInstance(composer.context);
            } catch (ReflectiveOperationException failure) {
                throw new IllegalStateException(failure);
            }
            composer.updateRememberedValue(view);
        }
        composer.currentNode().composed.add(view);
        return view;
    }
}

package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose helpers: a key event's key, the offset modifier, rememberComposableLambda. */
public final class InputUtils {
    private InputUtils() {
    }

    public static long keyOf(KeyEvent event) {
        return KeyCodes.of(event.getKeyCode());
    }

    public static UiModifier offset(UiModifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // A new lambda on every call; Compose remembers it in the composer.
        return new ComposableLambda(key, block, true);
    }
}

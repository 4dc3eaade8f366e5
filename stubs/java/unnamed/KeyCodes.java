package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's Key codes: an Android key code in the upper 32 bits. */
public final class KeyCodes {
    public static final int KEY_BASE = 0;
    public static final long DPAD_CENTER = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long ENTER = of(KeyEvent.KEYCODE_ENTER);
    public static final long SPACE = of(KeyEvent.KEYCODE_SPACE);
    public static final long NUMPAD_ENTER = of(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private KeyCodes() {
    }

    public static long of(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}

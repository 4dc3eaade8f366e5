/*
 * Value wrapper around an Android KeyEvent whose equality, hash code and text all come from that
 * one event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public boolean equals(Object other) {
        if (!(other instanceof KeyEventWrapper)) {
            return false;
        }
        KeyEvent keyEvent = ((KeyEventWrapper) other).nativeKeyEvent;
        // Intrinsics.areEqual compares null-safely and otherwise defers to KeyEvent.equals.
        return Intrinsics.areEqual(this.nativeKeyEvent, keyEvent);
    }

    public int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}

package unnamed;

import android.text.InputType;

/** Stand-in for Compose's KeyboardOptions: the keyboard an e-mail field asks for. */
public final class KeyboardSettings {
    public final int flags;

    public KeyboardSettings(int flags) {
        this.flags = flags;
    }

    public final int inputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }
}

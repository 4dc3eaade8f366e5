package unnamed;

/** Stand-in for Compose's LegacyTextFieldState: whether the text field has the focus (getHasFocus). */
public final class LegacyTextFieldState {
    public boolean hasFocus;

    public final boolean getHasFocus() {
        return hasFocus;
    }
}

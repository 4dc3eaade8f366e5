package unnamed;

/**
 * Stand-in for Compose's TextFieldScrollerPosition: how far a text field's content is scrolled
 * (offset), how far it can scroll (maximum), and along which orientation.
 */
public final class TextFieldScrollerPosition {
    public final MutableFloatValue offset = new MutableFloatValue(0f);
    public final MutableFloatValue maximum = new MutableFloatValue(0f);
    public final MutableState orientation;

    public TextFieldScrollerPosition(Orientation orientation) {
        this.orientation = new StateCell<>(orientation);
    }
}

package unnamed;

/**
 * The delta consumer of a text field's scrollable state (a Function1 lambda, kind 6): it moves the
 * scroll offset by the delta within 0..maximum and gives back the delta it used.
 */
public final class TextFieldScrollConsumer implements Action1 {
    public final Object receiver;
    public final int kind;

    public TextFieldScrollConsumer(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        TextFieldScrollerPosition position = (TextFieldScrollerPosition) receiver;
        float offset = position.offset.getValue();
        float moved = Math.max(0f, Math.min(position.maximum.getValue(), offset + (Float) delta));
        position.offset.setValue(moved);
        return moved - offset;
    }
}

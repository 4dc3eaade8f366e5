package unnamed;

/**
 * Stand-in for the drawWithContent block of a text field's cursor modifier; it leaves the content
 * as it is (the stand-in draws no cursor).
 */
public final class CursorDrawBlock implements Action1 {
    public final CursorAnimationState state;
    public final OffsetMapping offsetMapping;
    public final EditorValue value;
    public final LegacyTextFieldState textFieldState;
    public final SolidColor cursorBrush;

    public CursorDrawBlock(CursorAnimationState state, OffsetMapping offsetMapping, EditorValue value, LegacyTextFieldState textFieldState,
            SolidColor cursorBrush) {
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.textFieldState = textFieldState;
        this.cursorBrush = cursorBrush;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}

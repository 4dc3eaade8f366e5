package unnamed;

/** Material's Text under the name some screens use. */
public final class TextWidgets {
    private TextWidgets() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Action1 onTextLayout, UiComposer composer, int changed, int changed1, int defaults) {
        TextUi.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, (Composer) composer, changed, changed1, defaults);
    }
}

package unnamed;

/** Material's Text under its short name. */
public final class uh2 {
    private uh2() {
    }

    public static void b(String text, UiModifier modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Action1 onTextLayout, ho0 composer, int changed, int changed1, int defaults) {
        TextUi.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, (Composer) composer, changed, changed1, defaults);
    }
}

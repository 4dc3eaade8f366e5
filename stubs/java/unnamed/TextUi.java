package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Material's Text, shown as an android TextView in a layout node. The last argument
 * marks the defaulted parameters, by their place in Compose's list (text 0, modifier 1, color 2,
 * fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textAlign 10, lineHeight 11,
 * overflow 12, softWrap 13, maxLines 14, minLines 15).
 */
public final class TextUi {
    /** The colour of text given none: the app's light text on its dark screens. */
    public static final LocalKey LOCAL_CONTENT_COLOR = new LocalKey("LocalContentColor", ColorValue.of(0xFFF3E9DCL));

    private TextUi() {
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Action1 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        long textColor = (defaults & 4) != 0 || !ColorValue.isSpecified(color) ? (Long) composer.consume(LOCAL_CONTENT_COLOR) : color;
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), modifier == null ? EmptyModifier.INSTANCE : modifier, () -> {
            TextView view = Leaves.leaf(composer, TextView.class);
            view.setText(text);
            view.setTextColor(ColorValue.toArgb(textColor));
            if ((defaults & 16) == 0 && TextUnits.isSpecified(fontSize)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(fontSize));
            }
            int weight = fontWeight == null ? 400 : fontWeight.weight;
            boolean italic = fontStyle != null && fontStyle.value == 1;
            view.setTypeface(Typeface.create(Typeface.DEFAULT, weight, italic));
            if ((defaults & 256) == 0 && TextUnits.isSpecified(letterSpacing)) {
                view.setLetterSpacing(TextUnits.value(letterSpacing) / Math.max(1f, view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity));
            }
            int align = textAlign == null ? 5 : textAlign.value;
            view.setGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 || align == 6 ? Gravity.END : Gravity.START);
            if ((defaults & 2048) == 0 && TextUnits.isSpecified(lineHeight)) {
                view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(lineHeight), view.getResources().getDisplayMetrics())));
            }
            // A maxLines of zero or below means no limit here; Compose's Text rejects a maxLines
            // below one with an exception.
            int lines = (defaults & 16384) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
            view.setMaxLines(lines);
            view.setEllipsize((defaults & 4096) == 0 && overflow == 2 ? TextUtils.TruncateAt.END : null);
            // onTextLayout gets the TextView itself, where Compose passes a TextLayoutResult.
            // fontFamily, softWrap and minLines are ignored.
            if (onTextLayout != null) {
                onTextLayout.invoke(view);
            }
        });
    }
}

/*
 * Immutable value holding a text, its spans and paint and layout settings. equals and hashCode
 * both cover all fourteen fields, so styles built from equal values compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ParagraphStyle extends BaseStyle {
    public final float ascent;
    public final float baseline;
    public final Brush background;
    public final float descent;
    public final float fontSize;
    public final Brush foreground;
    public final float leading;
    public final float letterSpacing;
    public final float lineHeight;
    public final int maxLines;
    public final int minLines;
    public final int overflowCount;
    public final List spans;
    public final String text;

    public ParagraphStyle(String text, List spans, int maxLines, Brush background, float fontSize, Brush foreground, float letterSpacing, float lineHeight, int minLines, int overflowCount, float baseline, float ascent, float descent, float leading) {
        this.text = text;
        this.spans = spans;
        this.maxLines = maxLines;
        this.background = background;
        this.fontSize = fontSize;
        this.foreground = foreground;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.minLines = minLines;
        this.overflowCount = overflowCount;
        this.baseline = baseline;
        this.ascent = ascent;
        this.descent = descent;
        this.leading = leading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null, or any object whose runtime class is not exactly ParagraphStyle, returns false
        // before any field is read.
        if (o == null || ParagraphStyle.class != o.getClass()) {
            return false;
        }
        ParagraphStyle that = (ParagraphStyle) o;
        // Float fields are compared with ==, so a NaN field never equals itself and 0.0f equals
        // -0.0f. text is dereferenced directly, so it must not be null.
        if (this.text.equals(that.text) && Helpers.same(this.background, that.background) && this.fontSize == that.fontSize && Helpers.same(this.foreground, that.foreground) && this.letterSpacing == that.letterSpacing && this.lineHeight == that.lineHeight && this.minLines == that.minLines && this.overflowCount == that.overflowCount && this.baseline == that.baseline && this.ascent == that.ascent && this.descent == that.descent && this.leading == that.leading && this.maxLines == that.maxLines && Helpers.same(this.spans, that.spans)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from text and spans, both dereferenced, so neither may be null. Each
        // later field is folded in with a factor of 31. For example, text hash 1 and spans hash 2
        // give (1*31+2)*31 = 1023 before background is added.
        int result = ((this.text.hashCode() * 31) + this.spans.hashCode()) * 31;
        Brush brush = this.background;
        // A null background adds 0; foreground below is handled the same way.
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = HashMix.floatStep(this.fontSize, result, 31);
        Brush foregroundBrush = this.foreground;
        result = (result + (foregroundBrush != null ? foregroundBrush.hashCode() : 0)) * 31;
        result = HashMix.floatStep(this.letterSpacing, result, 31);
        result = HashMix.floatStep(this.lineHeight, result, 31);
        result = HashMix.intStep(this.minLines, result, 31);
        result = HashMix.intStep(this.overflowCount, result, 31);
        result = HashMix.floatStep(this.baseline, result, 31);
        result = HashMix.floatStep(this.ascent, result, 31);
        result = HashMix.floatStep(this.descent, result, 31);
        result = HashMix.floatStep(this.leading, result, 31);
        // maxLines is added last, with no trailing multiply by 31.
        return Integer.hashCode(this.maxLines) + result;
    }
}

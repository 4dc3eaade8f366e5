package unnamed;

/**
 * Finds the ranges of text that are separated by line terminators.
 */
public final class TextLineFinder
        extends TextFinder {

    /**
     * Returns the next line at or after offset, or null for empty text, an offset at or past the
     * end, or only newlines left. In "ab\ncd", offset 2 gives 3..5.
     */
    @Override
    public final int[] nextLineRange(int offset) {
        int lineStart, lineEnd;

        int length = getText().length();
        if (length <= 0) return null;
        if (offset >= length) return null;  // offset is past the end of the text

        // A negative offset starts from the beginning.
        if (offset < 0) offset = 0;
        lineStart = offset;

        // Skip line terminators that do not start a line.
        while (lineStart < length && getText().charAt(lineStart) == '\n'
                && ((getText().charAt(lineStart) == '\n')
                        || ((lineStart != 0) && (getText().charAt(lineStart - 1) != '\n')))) {
            lineStart++;
        }

        // The line ends before the next line terminator or at the end of the text.
        lineEnd = lineStart + 1;
        while (lineEnd < length && (!isLineBoundary(lineEnd))) lineEnd++;

        return (lineStart < length) ? rangeOf(lineStart, lineEnd) : null;
    }

    /**
     * Returns the line ending at or before offset, skipping trailing newlines. In "ab\ncd", offset
     * 3 gives 0..2.
     */
    @Override
    public final int[] previousLineRange(int offset) {
        int lineStart;

        int length = getText().length();
        if (length <= 0) return null;

        if (offset > length) offset = length;

        // Skip line terminators that do not end a line.
        while(offset > 0) {
            if( (getText().charAt(offset-1) != '\n') || (isLineBoundary(offset)) )
                break;

            offset--;
        }

        if (offset > 0) {
            lineStart = offset - 1;

            // Step back to the first character of the line.
            while (lineStart > 0 && ((getText().charAt(lineStart) == '\n')
                    || ((lineStart != 0) && (getText().charAt(lineStart - 1) != '\n')))) {
                lineStart--;
            }

            return rangeOf(lineStart, offset);
        }

        return null;
    }

    /**
     * True when offset ends a line: the previous char is not a newline, and offset is at the end
     * or at a newline.
     */
    public final boolean isLineBoundary(int offset) {
        return offset > 0 && getText().charAt(offset - 1) != '\n' &&
                (offset == getText().length() || getText().charAt(offset) == '\n');
    }

    public static TextLineFinder instance;

}

package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's Splitter.on(Pattern) strategy: splits at each match of its pattern. */
public final class PatternSplitter implements SplitStrategy {
    public RegexPattern pattern;

    @Override
    public Iterator split(Object splitter, String text) {
        return new SplitIterator(pattern.pattern.matcher(text), text);
    }
}

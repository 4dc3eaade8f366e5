package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/** Stand-in for Guava's Splitter.SplittingIterator: the parts of a text between separator matches. */
public final class SplitIterator implements Iterator {
    private final Matcher matcher;
    private final String text;
    private int start;
    private boolean done;

    public SplitIterator(Matcher matcher, String text) {
        this.matcher = matcher;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        // An empty match ends the split here; Guava steps past it and splits on.
        if (matcher.find(start) && matcher.end() > matcher.start()) {
            String part = text.substring(start, matcher.start());
            start = matcher.end();
            return part;
        }
        done = true;
        return text.substring(start);
    }
}

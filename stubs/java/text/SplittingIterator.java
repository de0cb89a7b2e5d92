// Stand-in for Guava's package-private Splitter.SplittingIterator: the parts of a sequence between
// the matched chars (the strategy's delegate is the SingleCharMatcher).
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.delegate.TaggedDelegate;

public final class SplittingIterator implements Iterator<Object> {
    private final char separator;
    private final CharSequence sequence;
    private int start;

    public SplittingIterator(TaggedDelegate strategy, TaggedDelegate splitter, CharSequence sequence) {
        this.separator = ((SingleCharMatcher) strategy.getDelegate()).c;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return start <= sequence.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < sequence.length() && sequence.charAt(end) != separator) {
            end++;
        }
        String part = sequence.subSequence(start, end).toString();
        start = end + 1;
        return part;
    }
}

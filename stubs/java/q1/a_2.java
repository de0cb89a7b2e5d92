package q1;

/** Stand-in for an obfuscated internal of an unserved library (Compose text) in the shrunk build: a character iterator over a text's first end chars. */
public class a_2 implements java.text.CharacterIterator {
    private final java.text.StringCharacterIterator it;

    public a_2(CharSequence text, int end) { it = new java.text.StringCharacterIterator(text.subSequence(0, end).toString()); }

    private a_2(java.text.StringCharacterIterator it) { this.it = it; }

    public char first() { return it.first(); }
    public char last() { return it.last(); }
    public char current() { return it.current(); }
    public char next() { return it.next(); }
    public char previous() { return it.previous(); }
    public char setIndex(int position) { return it.setIndex(position); }
    public int getBeginIndex() { return it.getBeginIndex(); }
    public int getEndIndex() { return it.getEndIndex(); }
    public int getIndex() { return it.getIndex(); }
    public Object clone() { return new a_2((java.text.StringCharacterIterator) it.clone()); }
}

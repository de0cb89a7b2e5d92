// Stand-in for Guava's package-private CharMatcher.Is: matches one char.
package text;

public final class SingleCharMatcher {
    public final char c;

    public SingleCharMatcher(char c) {
        this.c = c;
    }
}

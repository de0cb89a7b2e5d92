/*
 * Wraps one Source value in a final field set once by the constructor.
 */
package ad.diagnostics;

public final class SourceHolder {
    public final Source source;

    public SourceHolder(Source source) {
        super();
        this.source = source;
    }
}

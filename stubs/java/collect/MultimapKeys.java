// Stand-in for Guava's package-private multimap key choice (0: hash keys, else sorted keys).
package collect;

public final class MultimapKeys {
    public final int kind;

    public MultimapKeys(int kind) {
        this.kind = kind;
    }
}

// Stand-in for the image library's keyer (coil, renamed; not served): 0 keys files, else URIs.
package keys;

public final class Keyer {
    public final int kind;

    public Keyer(int kind) {
        this.kind = kind;
    }
}

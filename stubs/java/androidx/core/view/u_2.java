// Stand-in for a small value class the shrunk build files under androidx.core.view (not in the served library): a border, b its width in px, c its colour.
package androidx.core.view;

public final class u_2 {
    public final int b;
    public final int c;

    public u_2(int b, int c) {
        this.b = b;
        this.c = c;
    }
}

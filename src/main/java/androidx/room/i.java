package androidx.room;

import java.util.ArrayList;

/**
 * The VAST processor's result (kind 6): the ad found (c), the last error (d), the (tag, error)
 * pairs gathered (b) and whether the error goes on to the parent (a).
 */
public class i {
    public final int e;
    public boolean a = true;
    public Object b = new ArrayList();
    public Object c;
    public Object d;

    public i(int kind, boolean unused) {
        this.e = kind;
    }

    public void b(Object tag, Object error) {
        ((ArrayList) b).add(new android.util.Pair(tag, error));
        d = error;
    }
}

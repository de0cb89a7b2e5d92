package j6;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for androidx.webkit's feature table entry under its shrunk name (androidx.webkit is
 * not in the build): no feature is registered, and a feature is supported by neither the
 * framework ({@code a()}) nor the WebView package ({@code b()}).
 */
public class c_2 {
    public static final Set<c_2> c = new HashSet<>();
    public final String a;

    public c_2(String a) {
        this.a = a;
    }

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }
}

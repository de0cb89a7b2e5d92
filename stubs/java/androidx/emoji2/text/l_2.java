// Stand-in for androidx.emoji2 (not served here): the obfuscated holder l_2 whose field a is the
// application Context (the font request's source). Only the members the project uses.
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public Context a;

    public l_2() {
    }

    public l_2(Context a, boolean flag, byte marker) {
        this.a = a;
    }

    public l_2(Context a) {
        this.a = a;
    }

    public l_2(Context a, int kind) {
        this.a = a;
    }
}

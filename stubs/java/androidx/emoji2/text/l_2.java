// Stand-in for androidx.emoji2 (not served here): the obfuscated holder l_2 whose field a is the
// application Context. Only the member the project reads.
package androidx.emoji2.text;

import android.content.Context;

public final class l_2 {
    public final Context a;

    public l_2(Context a) {
        this.a = a;
    }
}

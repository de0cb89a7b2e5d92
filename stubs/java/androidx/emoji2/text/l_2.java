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

    /** Reads a text asset of the app (UTF-8). */
    public String c(String name) throws java.io.IOException {
        try (java.io.InputStream in = a.getAssets().open(name)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public l_2(Context a, int kind) {
        this.a = a;
    }
}

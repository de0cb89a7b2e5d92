package app.measurement;

import android.content.Context;

/** Where the app's resources are looked up. */
public final class d1_2 {
    private d1_2() {
    }

    public static String a(Context context) {
        return context.getPackageName();
    }
}

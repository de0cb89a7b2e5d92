package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/** Reads the app's Google app id (string resource google_app_id, in the given package or the app's own). */
public final class w1_2 {
    private w1_2() {
    }

    public static String f(Context context, String packageName) {
        Resources resources = context.getResources();
        String pkg = TextUtils.isEmpty(packageName) ? d1_2.a(context) : packageName;
        int id = resources.getIdentifier("google_app_id", "string", pkg);
        if (id == 0) return null;
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}

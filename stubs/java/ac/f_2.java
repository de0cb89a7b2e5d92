package ac;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.util.DefaultClock;

/**
 * Stand-in for play-services-appset's app-set-id client (zzl, whose members are private there):
 * a its context, a(Context) the id storage, b(Context) stamps the id's last use.
 */
public final class f_2 {
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void b(Context context) throws e_2 {
        if (!a(context).edit().putLong("app_set_id_last_used_time", DefaultClock.getInstance().currentTimeMillis()).commit()) {
            throw new e_2("Failed to store the app set ID last used time.");
        }
    }
}

package appcontext;

import android.content.Context;

/** The application context the SDK's services are built with; set by the SDK's init. */
public final class ContextProvider {
    private static volatile Context context;

    private ContextProvider() {}

    public static void set(Context value) {
        context = value.getApplicationContext();
    }

    /** The application context; fallback (when given) before init set one. */
    public static Context get(Context fallback) {
        Context c = context;
        if (c == null && fallback == null) throw new IllegalStateException("Moloco SDK is not initialized");
        return c != null ? c : fallback;
    }
}

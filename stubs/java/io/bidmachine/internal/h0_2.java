package io.bidmachine.internal;

import android.content.Context;

/** Stand-in for a BidMachine ad SDK helper (obfuscated, not served): a gives the application context. */
public final class h0_2 {
    private h0_2() {
    }

    public static Context a(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}

package io.bidmachine.internal;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** Stand-in for the BidMachine ad SDK's OMID tracker (obfuscated, not served): d is its session (none); errors are dropped. */
public class w0_2 implements io.bidmachine.iab.measurer.c_2 {
    public AdSession d;
    /** The ad view waiting for a session. */
    public java.lang.ref.WeakReference<android.view.View> g;

    /** Starts a session: Open Measurement isn't served, so none is made. */
    public void b(com.iab.omid.library.appodeal.adsession.AdSessionConfiguration configuration,
            com.iab.omid.library.appodeal.adsession.AdSessionContext context) {
    }

    public void y(io.bidmachine.iab.b_2 error) {
    }

    public static void d(String event) {
    }
}

package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the viewability measurer (a: its log tag, e: its OM session, none here). */
public class d_2 {
    public Object a;
    public AdSession e;

    /** Starts a session: Open Measurement isn't served, so none is made. */
    public void f(com.iab.omid.library.appodeal.adsession.AdSessionConfiguration configuration,
            com.iab.omid.library.appodeal.adsession.AdSessionContext context) {
    }
}

package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the viewability measurer (a: its log tag, e: its OM session, none here). */
public class d_2 {
    public Object a;
    public AdSession e;
}

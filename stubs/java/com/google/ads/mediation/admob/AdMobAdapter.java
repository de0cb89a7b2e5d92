// Stand-in for Google Mobile Ads (not served here): only the members the project calls.
package com.google.ads.mediation.admob;

/** Names the network whose extras a request carries. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}

// Stand-in for a Unity Ads SDK internal not in this build (a header bidding token result): only the members the project calls.
package com.unity3d.ads.core.data.model;

public class HeaderBiddingTokenResult {
    public static Object a(HeaderBiddingTokenResult result) { return null; }
}

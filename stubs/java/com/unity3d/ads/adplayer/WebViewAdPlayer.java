// Stand-in for a Unity Ads SDK internal not in this build (its web-view ad player): only the members the project calls.
package com.unity3d.ads.adplayer;

public class WebViewAdPlayer {
    /** Describes an offerwall event for the player's log: its text. */
    public static Object j(com.unity3d.services.ads.offerwall.OfferwallEvent event) {
        return String.valueOf(event);
    }
}

// Stand-in for a Unity Ads SDK internal not in this build (its full-screen web-view ad player): only the members the project calls.
package com.unity3d.ads.adplayer;

public class AndroidFullscreenWebViewAdPlayer {
    /** A step of the player a shared function object runs; nothing to do here. */
    public static Object b(AndroidFullscreenWebViewAdPlayer player) {
        return kotlin.Unit.INSTANCE;
    }
}

package com.unity3d.ads.adplayer;

/** Stand-in for an internal of the Unity ads SDK's full-screen web-view player; only the called member, doing nothing. */
public class AndroidFullscreenWebViewAdPlayer {
    public static Object a(AndroidFullscreenWebViewAdPlayer player, Throwable error) { return kotlin.Unit.INSTANCE; }
}

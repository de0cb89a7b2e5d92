package com.unity3d.ads.adplayer;

/** Stand-in for a Unity Ads SDK internal not in this build: the web-view container; its insets listener passes the insets on. */
public class AndroidWebViewContainer {
    public static androidx.core.view.WindowInsetsCompat b(AndroidWebViewContainer container, android.view.View v, androidx.core.view.WindowInsetsCompat insets) {
        return insets;
    }

    /** Its key/value pair formatter: "key=value". */
    public static String a(kotlin.Pair pair) {
        return pair.getFirst() + "=" + pair.getSecond();
    }
}

package com.unity3d.ads.adplayer;

import androidx.activity.OnBackPressedCallback;

/** Stand-in for a Unity Ads SDK internal not in this build: its full-screen display's back press, which is ignored. */
public class FullScreenWebViewDisplay {
    public static kotlin.Unit c(OnBackPressedCallback callback) {
        return kotlin.Unit.INSTANCE;
    }
}

package com.unity3d.ads.core.data.datasource;

/** Stand-in for a Unity Ads SDK internal not in this build: the app-set-id holder (obfuscated). */
public class b_2 {
    public Object value;
}

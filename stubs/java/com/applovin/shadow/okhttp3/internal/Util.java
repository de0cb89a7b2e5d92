package com.applovin.shadow.okhttp3.internal;

/** Stand-in for the AppLovin SDK's shaded okhttp (not served). The same listener serves each call. */
public class Util {
    public static com.applovin.shadow.okhttp3.EventListener a(com.applovin.shadow.okhttp3.EventListener listener, com.applovin.shadow.okhttp3.Call call) {
        return listener;
    }
}

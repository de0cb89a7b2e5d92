package com.tiktok.appevents;

/** Stand-in for the TikTok business SDK's event logger (not served): its posted deeplink step does nothing. */
public final class TTAppEventLogger {
    public static void g(DeeplinkCallbackWrapper callback) {
    }
}

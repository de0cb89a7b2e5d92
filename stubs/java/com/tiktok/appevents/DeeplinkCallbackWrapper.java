package com.tiktok.appevents;

/** Stand-in for the TikTok business SDK's deferred-deeplink callback wrapper (not served). */
public class DeeplinkCallbackWrapper {
}

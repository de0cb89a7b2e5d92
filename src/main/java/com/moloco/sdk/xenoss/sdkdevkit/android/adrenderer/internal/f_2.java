package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class f_2 {
    public Controller e;

    public static class Controller {
        public kotlinx.coroutines.CoroutineScope b;
        public UrlHandler d;
    }

    public interface UrlHandler {
        void a(String url);
    }
}

// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

public class kx implements Runnable {
    public kx(Object client, Object reference, String first, String second, Object appInfo) {}

    public kx(Object client, String first, String second, Object appInfo, Object receiver, int kind) {}

    @Override
    public void run() {}
}

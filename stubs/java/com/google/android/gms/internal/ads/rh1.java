// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public class rh1 {
    public static final Object c0 = new Object();
    public static int e0;
    public static ExecutorService d0;
}

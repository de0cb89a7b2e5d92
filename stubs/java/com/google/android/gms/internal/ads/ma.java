// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

public class ma {
    public String o0() { return ""; }
    public Att n0() { return new Att(); }
    public static class Att { public String x() { return ""; } public String z() { return ""; } public String A() { return ""; } }
}

// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

public class gc0 { }

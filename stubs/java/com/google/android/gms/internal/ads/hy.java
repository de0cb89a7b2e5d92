// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

public class hy {
    private final android.content.Context context;
    private final Client client = new Client();
    public hy(android.content.Context context) { this.context = context; }
    public Client zzN() { return client; }
    /** Loads nothing; the listener in the client is told the page finished. */
    public void loadUrl(String url) { if (client.g != null) client.g.zza(true); }
    public static class Client { public ly g; }
}

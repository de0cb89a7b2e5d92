package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a request's auction listener (obfuscated): the auction url, the request id and the request. */
public class g_2 implements s1_2 {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public g_2(String url, Object id, AdRequest request) {
        this.a = url;
        this.b = id;
        this.c = request;
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class x41 implements Runnable {
    public final tf0 executor; public final Object event; public final int kind;
    public x41(tf0 executor, Object event, int kind, boolean flag) { this.executor = executor; this.event = event; this.kind = kind; }
    @Override
    public void run() { }
}

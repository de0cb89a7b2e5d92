package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): script scope holding its evaluator. */
public class ms {
    public Object c;
    public Object e;
    /** As the Moloco crash deliverer gets it: the scheduler and the crash endpoint's URL. */
    public Object scheduler;
    public String url;

    public ms() {}

    public ms(Object scheduler, String url) {
        this.scheduler = scheduler;
        this.url = url;
    }
}

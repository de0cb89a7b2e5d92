package sink;

/** Stand-in for Google Mobile Ads' internal event record (obfuscated GMA internals). */
public final class EventRecord {
    public final Object result;
    public final Object config;
    public int code;

    public EventRecord(com.google.android.gms.internal.ads.jt0 result, Object config) {
        this.result = result;
        this.config = config;
    }

    public void write() {
    }
}

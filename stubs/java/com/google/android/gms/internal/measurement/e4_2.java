package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated Google measurement internal (not served): only the members called. */
public class e4_2 implements com.google.android.gms.common.api.internal.RemoteCall<Object, Object> {
    /** a, b, c: a listener's parts (its kind, its argument, its target), as the shrunk build merged them here. */
    public Object a;
    public Object b;
    public Object c;

    public e4_2() {
    }

    /** A write of ids between two values; it sends nothing. */
    public e4_2(Object primary, java.util.List<?> ids, Object secondary) {
    }

    @Override
    public void accept(Object client, com.google.android.gms.tasks.TaskCompletionSource<Object> source) {
    }
}

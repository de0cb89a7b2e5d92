// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** One upload batch handed back to the client: b its bytes, g its readable dump. */
public class zzpa {
    public byte[] b;
    public String g;

    public zzpa(long rowId, byte[] payload, String url, Bundle headers, int type, long createdMillis, String dump) {
        this.b = payload;
        this.g = dump;
    }
}

// Stand-in for a parcelable of Google's measurement service client (play-services-measurement,
// not served): an event, written as its name, parameters, origin and time.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzbh implements Parcelable {
    /** a: the event name, b: its parameters, c: its origin, d: its time. */
    public String a;
    public zzbf b;
    public String c;
    public long d;

    public zzbh() {
    }

    public zzbh(String name, zzbf params, String origin, long time) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeBundle(b == null ? null : b.a);
        dest.writeString(c);
        dest.writeLong(d);
    }
}

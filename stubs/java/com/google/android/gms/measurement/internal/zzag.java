// Stand-in for a parcelable of Google's measurement service client (play-services-measurement,
// not served). It carries no fields here: it writes and reads nothing.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzag implements Parcelable {
    /** a: the upload row id, b: the batch type, c: the signal row id (not sent over the parcel here). */
    public long a;
    public int b;
    public long c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

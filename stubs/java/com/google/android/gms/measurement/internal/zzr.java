// Stand-in for a parcelable of Google's measurement service client (play-services-measurement,
// not served). It carries no fields here: it writes and reads nothing.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzr implements Parcelable {
    /** a: the app's package, b: its measurement app id (not sent over the parcel here). */
    public String a;
    public String b;
    /** F: the time from which default event parameters may be backfilled. */
    public long F;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

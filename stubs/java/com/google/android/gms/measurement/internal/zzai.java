// Stand-in for a parcelable of Google's measurement service client (play-services-measurement,
// not served). It carries no fields here: it writes and reads nothing.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzai implements Parcelable {
    /** c: the conditional property's value (none here). */
    public zzqb c;
    /** a: the app (package) the property belongs to. */
    public String a;

    public static final Parcelable.Creator<zzai> CREATOR = new Parcelable.Creator<zzai>() {
        @Override
        public zzai createFromParcel(Parcel source) {
            return new zzai();
        }

        @Override
        public zzai[] newArray(int size) {
            return new zzai[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

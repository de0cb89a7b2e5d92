// Stand-in for a parcelable of Google's measurement service client (play-services-measurement,
// not served). It carries no fields here: it writes and reads nothing.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzqb implements Parcelable {
    /** b: the user property's name (none here); zza: its value (none here). */
    public String b;

    public Object zza() {
        return null;
    }

    public static final Parcelable.Creator<zzqb> CREATOR = new Parcelable.Creator<zzqb>() {
        @Override
        public zzqb createFromParcel(Parcel source) {
            return new zzqb();
        }

        @Override
        public zzqb[] newArray(int size) {
            return new zzqb[size];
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

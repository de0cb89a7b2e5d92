// Stand-in for a parcelable of Google's measurement service client (play-services-measurement,
// not served). It carries no fields here: it writes and reads nothing.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzap implements Parcelable {
    public static final Parcelable.Creator<zzap> CREATOR = new Parcelable.Creator<zzap>() {
        @Override
        public zzap createFromParcel(Parcel source) {
            return new zzap();
        }

        @Override
        public zzap[] newArray(int size) {
            return new zzap[size];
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

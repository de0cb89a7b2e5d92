package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

/** Stand-in for Play Games v2's service proxy (not served): a request parcel, and a transact that sends nothing. */
public class t2_2 {
    public Parcel zza() {
        return Parcel.obtain();
    }

    public void zzc(int code, Parcel parcel) {
        parcel.recycle();
    }
}

package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

/** Stand-in for Play Games v2's binder proxy base (not served): no service is bound, so nothing is sent. */
public class a_2 {
    public Parcel zza() {
        return Parcel.obtain();
    }

    public void zzc(int code, Parcel data) {
        data.recycle();
    }
}

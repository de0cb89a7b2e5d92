// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class bd_2 {
    public Parcel zza() {
        return Parcel.obtain();
    }

    public Parcel zzda(int code, Parcel data) throws RemoteException {
        data.recycle();
        return Parcel.obtain();
    }
}

// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzbbj {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel source) {
            return new zzbbj();
        }

        public Object[] newArray(int size) {
            return new zzbbj[size];
        }
    };
    public boolean b;
    public long d;

    public boolean zze() {
        return false;
    }

    public Object d() {
        return null;
    }

    public boolean zzf() {
        return false;
    }

    public boolean zzg() {
        return false;
    }
}

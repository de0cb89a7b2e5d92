// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class dd_2 {
    public static void c(Parcel data, Object value) {}

    public static Object a(Parcel reply, Parcelable.Creator creator) {
        return creator.createFromParcel(reply);
    }
}

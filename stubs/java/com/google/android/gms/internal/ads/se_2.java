// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class se_2 {
    public Object getService() throws RemoteException {
        throw new RemoteException("no cache service");
    }

    public boolean a() {
        return false;
    }
}

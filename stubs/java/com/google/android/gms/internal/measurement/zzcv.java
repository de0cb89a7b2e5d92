package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/** Stand-in for the measurement client's remote (dynamite) service interface (not served). */
public interface zzcv {
    void registerOnMeasurementEventListener(k1_2 listener) throws RemoteException;
}

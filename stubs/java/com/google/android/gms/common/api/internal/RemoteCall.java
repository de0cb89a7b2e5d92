package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Google Play services' remote call (play-services-base, not served). */
public interface RemoteCall<A, R> {
    void accept(A client, TaskCompletionSource<R> source) throws RemoteException;
}

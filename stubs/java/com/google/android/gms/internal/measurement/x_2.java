// Stand-in for the binder-proxy base of Google's measurement client (play-services-measurement,
// not served; renamed in the app's shrunk build). P1 starts a call's parcel with the interface
// token, Q1 sends a call and returns its reply, R1 sends a call that has no reply value. A remote
// failure comes out of either as the RemoteException the binder raised.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public x_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel P1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel Q1(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void R1(int code, Parcel data) {
        try {
            Q1(code, data).recycle();
        } catch (RemoteException e) {
            x_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

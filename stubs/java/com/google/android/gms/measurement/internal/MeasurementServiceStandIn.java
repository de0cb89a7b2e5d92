// Stand-in for Google's measurement service (runs in Google Play services; not served), as the
// app's measurement proxy (app.measurement.MeasurementServiceProxy) calls it over its binder. It
// reads each call's parcel, keeps the current screen and the events it is sent, and answers the app
// instance id it gave this app; other calls get an empty reply. No network.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MeasurementServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public final List<String> calls = new ArrayList<>();
    public final String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    public String currentScreen;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 10) {
            long id = data.readLong();
            String name = data.readString();
            String screenClass = data.readString();
            currentScreen = name + " (" + screenClass + ", id " + id + ") for " + data.readString();
            calls.add("setCurrentScreen " + currentScreen);
        } else if (code == 1 && data.readInt() == 1) {
            String name = data.readString();
            Bundle params = read(data);
            calls.add("logEvent " + name + " from " + data.readString() + " " + params);
        } else if (code == 19 && data.readInt() == 1) {
            calls.add("setDefaultEventParameters " + read(data));
        } else if (code == 11) {
            calls.add("getAppInstanceId");
            reply.writeString(appInstanceId);
        } else {
            calls.add("call " + code);
        }
        return true;
    }

    /** A bundle read with its values unparcelled (so it prints them). */
    private Bundle read(Parcel data) {
        Bundle bundle = data.readBundle(getClass().getClassLoader());
        if (bundle != null) {
            bundle.size();
        }
        return bundle;
    }
}

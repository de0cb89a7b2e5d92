// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.IMeasurementService;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** The runtime's client of the measurement service (none is bound here). */
public class ServiceClient {
    public IMeasurementService service;
    public Object a_5;
    /** The pool a connection retry is scheduled on (made on first use). */
    public ScheduledExecutorService retryExecutor;

    public ServiceClient() {
    }

    public ServiceClient(Object runtime) {
        this.a_5 = runtime;
    }

    /** Registered at the runtime's start (nothing to start here). */
    public void register() {}

    public void checkOnWorkerThread() {}

    public void checkInitialized() {}

    /** As the binder call's end, it can report the service gone. */
    public void markServiceActive() throws RemoteException {}

    public void runOnService(Runnable task) {}

    public zzr buildAppInfo(boolean flag) {
        return new zzr();
    }

    /** Does the bound service take consent calls? (none bound: no) */
    public boolean isConsentSupported() {
        return false;
    }

    /** Is a service bound? */
    public boolean isConnected() {
        return service != null;
    }

    /** Binds the service (no service here). */
    public void connect() {}

    /** The service connection failed for good. */
    public void onConnectionFailed() {
        service = null;
    }

    public static void onServiceDisconnected(ServiceClient client, ComponentName name) {
        client.service = null;
    }

    /** After an app id change: forget the service's data, then disconnect. */
    public void resetData() {}

    public void disconnect() {
        service = null;
    }

    /** Asks the service for the app instance id (none answers here). */
    public void requestAppInstanceId(AtomicReference<String> result) {}

    public void setDefaultEventParameters(Bundle params) {}
}

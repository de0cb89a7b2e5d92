// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import android.os.RemoteException;

import app.measurement.IMeasurementService;

import com.google.android.gms.measurement.internal.zzr;

/** The runtime's client of the measurement service (none is bound here). */
public class ServiceClient {
    public IMeasurementService service;
    public Object a_5;

    public void checkOnWorkerThread() {}

    public void checkInitialized() {}

    /** As the binder call's end, it can report the service gone. */
    public void markServiceActive() throws RemoteException {}

    public void runOnService(Runnable task) {}

    public zzr buildAppInfo(boolean flag) {
        return new zzr();
    }
}

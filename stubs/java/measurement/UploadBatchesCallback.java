// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import com.google.android.gms.measurement.internal.zzpe;

import java.util.concurrent.atomic.AtomicReference;

public class UploadBatchesCallback implements app.measurement.ConfigCallback {
    public UploadBatchesCallback(ServiceClient client, AtomicReference reference) {}

    @Override
    public void onUploadBatches(zzpe batches) {}

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}

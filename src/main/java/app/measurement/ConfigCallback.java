package app.measurement;

import android.os.IInterface;

/** The binder callback that the measurement service answers a batch-upload request on. */
public interface ConfigCallback extends IInterface {
    void onUploadBatches(com.google.android.gms.measurement.internal.zzpe batches) throws android.os.RemoteException;
}

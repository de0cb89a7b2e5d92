package app.measurement;

import android.os.IInterface;

/** The binder callback that the measurement service answers a batch-upload request on. */
public interface ConfigCallback extends IInterface {
}

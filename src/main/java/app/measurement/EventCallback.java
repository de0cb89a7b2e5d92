package app.measurement;

import android.os.IInterface;

/** The binder callback that the measurement service answers an event-data request on. */
public interface EventCallback extends IInterface {
}

package app.dispatch2;

import android.content.ComponentName;
import android.os.IBinder;

/** Told when a bound service connects. */
public interface ConnectionHandler {
    void onConnected(ComponentName name, IBinder service);
}

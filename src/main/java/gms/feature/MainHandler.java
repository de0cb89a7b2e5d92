/*
 * Handler bound to whichever looper is passed in; mainLooper separately holds the main thread's
 * looper regardless.
 */
package gms.feature;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}

package app.core;

import android.os.Handler;

/** A listener with the handler it is called on (an entry of TaskHolder's listener list). */
public final class ZipFormatException {
    public final Handler handler;
    public final Object listener;

    public ZipFormatException(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for UMP's thread holders (not served): the main-thread handler and a background executor. */
public final class Threads {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private Threads() {
    }
}

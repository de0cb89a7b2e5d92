package app.split;

import com.google.android.play.core.assetpacks.bn;
import com.google.android.play.core.common.LocalTestingException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads pack states from the app's pack storage and sends pack events to the asset-delivery
 * service; sessions are numbered from one shared counter.
 */
public class PackManager {
    public static final AtomicInteger sessionIdCounter = new AtomicInteger(1);
    public final GetWebClientLambda storage;
    public final SplitManager manager;

    public PackManager(GetWebClientLambda storage, SplitManager manager) {
        this.storage = storage;
        this.manager = manager;
    }

    /** A pack with no directory has size 0. */
    public bn getPackState(int kind, String packName) throws LocalTestingException {
        java.io.File dir = storage.getPackDir(packName);
        return new bn(packName, dir.exists() ? sizeOf(dir) : 0L);
    }

    public void sendPackEvent(int sessionId, int event, String packName) throws LocalTestingException {
        android.util.Log.d("PackManager", "Pack event " + event + " for " + packName + " (session " + sessionId + ")");
    }

    private static long sizeOf(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (java.io.File child : children) {
            total += sizeOf(child);
        }
        return total;
    }
}

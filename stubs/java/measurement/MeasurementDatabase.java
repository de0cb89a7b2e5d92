// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.measurement.internal.zzpc;

import java.util.Collections;
import java.util.List;

public class MeasurementDatabase {
    public Object a_5;
    public MeasurementManager manager;

    public List getQueuedBatches(String appId, zzpc request, Integer limit) {
        return Collections.emptyList();
    }

    public void checkOnWorkerThread() {}

    public void checkInitialized() {}

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public long queryLong(String sql, String[] args, long defaultValue) {
        return defaultValue;
    }

    public void backfill(String appId, Long since, Object until, android.os.Bundle params) {}
}

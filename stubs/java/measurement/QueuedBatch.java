// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import com.google.android.gms.internal.measurement.d3_2;

import java.util.Map;

public class QueuedBatch {
    public String url;
    public long lastUploadMillis, rowId, createdMillis;
    public int retryCount;
    public Map headers;
    public d3_2 payload;
    public Kind type;

    public static final class Kind {
        public int id;
    }
}

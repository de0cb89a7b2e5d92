// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.m5_2;

public class ProtoUtils {
    public static Object mergeFrom(Object builder, byte[] bytes) throws m5_2 {
        return builder;
    }

    public String toLogString(d3_2 batch) {
        return "";
    }

    public d3_2 serializeEvent(Object event) {
        return new d3_2();
    }
}

package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

import java.util.HashMap;
import java.util.Map;

/** Converts events between the client's form and the event-editing engine's. */
public class EventUtils extends MeasurementComponent {
    public EventUtils(MeasurementContext context) {
        super(context);
    }

    /** The bundle's values by key; nulls are skipped unless keepNulls. */
    public static HashMap<String, Object> bundleToMap(boolean keepNulls, Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || keepNulls) map.put(key, value);
        }
        return map;
    }

    /** The engine's event as a client event (origin "app"). */
    public static zzbh toEvent(b_2 event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) params.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Double) params.putDouble(entry.getKey(), (Double) value);
            else if (value != null) params.putString(entry.getKey(), value.toString());
        }
        String name = EventNames.replace(event.a, EventNames.REPLACEMENT_NAMES, EventNames.SOURCE_NAMES);
        return new zzbh(name == null ? event.a : name, new zzbf(params), "app", event.b);
    }
}

package app.measurement;

import java.util.HashMap;
import java.util.Map;

/** Each app's event-editing (EES) settings and the engines loaded from them. */
public class EventConfigStore extends MeasurementComponent {
    public final Map<String, Object> eesConfigs = new HashMap<>();
    public final Cache eesCache = new Cache();

    public EventConfigStore(MeasurementContext context) {
        super(context);
    }

    /** The loaded engines by app id. */
    public static final class Cache {
        public final Map<String, Object> engines = new HashMap<>();

        public Object lookup(String appId) {
            return engines.get(appId);
        }
    }
}

package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the app instance id once the service gave it. */
public class AppIdStore extends MeasurementComponent {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();

    public AppIdStore(MeasurementContext context) {
        super(context);
    }
}

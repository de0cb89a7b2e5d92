package app.measurement;

import com.google.android.gms.internal.measurement.m0_2;

/** Hands results to the callers' callbacks. */
public class ResultDispatcher extends MeasurementComponent {
    public ResultDispatcher(MeasurementContext context) {
        super(context);
    }

    public void sendString(String value, m0_2 callback) {
        callback.a(value);
    }
}

package app.measurement;

/** The client's local event store (the local measurement database). */
public final class k0_2 extends MeasurementComponent {
    public k0_2(MeasurementContext context) {
        super(context);
    }

    /** Drops the local data, as after a change of app id. */
    public void X() {
        ((MeasurementContext) context).appContext.deleteDatabase("google_app_measurement_local.db");
    }
}

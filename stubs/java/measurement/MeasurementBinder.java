// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

public class MeasurementBinder {
    public MeasurementManager manager;
}

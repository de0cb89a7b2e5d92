package analytics;

/** Stand-in for Firebase's analytics connector under the shrunk build's package (not served): its measurement SDK handle. */
public class AnalyticsConnectorImpl {
    public final Sdk appMeasurementSdk;

    public AnalyticsConnectorImpl(Object client) {
        this.appMeasurementSdk = new Sdk(client);
    }

    /** The measurement SDK wrapper: client is its measurement queue. */
    public static final class Sdk {
        public final Object client;

        Sdk(Object client) {
            this.client = client;
        }
    }
}
